// Stand-in for the B4A runtime's Msgbox: the modal message box. show() waits, taking and dispatching the
// main looper's messages, until the user presses a button, and returns that button's DialogResponse.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog visible;
    private static Integer result;

    /** Buttons with empty text are left out; Cancel is the neutral button, as DialogResponse.CANCEL says. */
    public static int show(Context context, CharSequence message, CharSequence title, String positive, String cancel,
            String negative, Bitmap icon) {
        DialogInterface.OnClickListener pressed = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result = which;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setTitle(title)
                .setCancelable(false);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, pressed);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, pressed);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, pressed);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(context.getResources(), icon));
        result = null;
        visible = builder.show();
        try {
            MessageQueue queue = Looper.myQueue();
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (result == null) {
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    break;
                msg.getTarget().dispatchMessage(msg);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            visible.dismiss();
            visible = null;
        }
        return result == null ? DialogInterface.BUTTON_NEUTRAL : result;
    }

    /** Closes an open message box, which then answers as if Cancel was pressed. */
    public static void dismiss(boolean closeAll) {
        if (visible != null) {
            isDismissing = true;
            result = DialogInterface.BUTTON_NEUTRAL;
        }
    }
}
