/*
 * Drives the receipt screen under Robolectric over the data Screens.building seeds: units 1 to 3,
 * titles gas and water, group A with units 1 and 2, and group B with unit 3. The tests add and
 * delete titles, groups and members through panels built at runtime, store charges in one of four
 * ways chosen by rb1 to rb4, and read the titel, bgroup, member and receipt tables back. The group
 * controls start hidden, so the group tests tick rb1 first.
 */
package ir.ixnotia.bma;

import static ir.ixnotia.bma.Screens.PLACEHOLDER;
import static ir.ixnotia.bma.Screens.pick;
import static ir.ixnotia.bma.Screens.rows;
import static ir.ixnotia.bma.Screens.texts;
import static ir.ixnotia.bma.Screens.toast;
import static ir.ixnotia.bma.Screens.willAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ButtonWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Native graphics mode renders real bitmaps, so the picture test can check a pixel of the shown
 * image.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiptTest {
    /**
     * STORED is the toast after every successful add or store. NOT_NEW is shared by the empty
     * refusal and the duplicate refusal.
     */
    private static final String STORED = "جدید ثبت شد", NOT_NEW = "یک  موضوع جدید وغیر تکراری وارد کنید";
    /**
     * Sorting by vahedno fixes the row order for the group tests, where each unit gets exactly one
     * row.
     */
    private static final String CHARGES = "select vahedno, receiptamount, bgroup, titel, date from receipt order by vahedno";
    /**
     * Locale.US keeps the digits ASCII, so this text can match the date stored with each charge,
     * which is today's Gregorian date.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new Date());
    private receipt screen;

    @Before
    public void start() {
        screen = Screens.start(receipt.class, Screens::building);
    }

    private <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    private Spinner spinner(int id) {
        return view(id);
    }

    private void click(int id) {
        view(id).performClick();
        // Runs the posted work so that toasts and queued dialog replies are handled before the
        // assertions read them.
        Screens.idle();
    }

    /**
     * Buttons built at runtime have no resource id, so they are clicked through the activity's
     * wrapper fields.
     */
    private void click(ButtonWrapper button) {
        button.getObject().performClick();
        Screens.idle();
    }

    private void check(int id) {
        ((RadioButton) view(id)).setChecked(true);
    }

    private void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    /** Adds a title or a group through the small panel that btnadd or btnaddg opens. */
    private void addThroughPanel(int opener, String text) {
        click(opener);
        // The panel is created by the click and must be attached before its edit text is filled.
        assertTrue(receipt.mostCurrent._pnladd.getObject().isAttachedToWindow());
        receipt.mostCurrent._etadd.getObject().setText(text);
        // The opener decides which OK button confirms: btnadd pairs with _btnok for titles, and
        // btnaddg pairs with _btnokg for groups.
        click(opener == R.id.btnadd ? receipt.mostCurrent._btnok : receipt.mostCurrent._btnokg);
    }

    /** Ticks the check box of a unit in the list that btnaddl or btndell opened. */
    private static void tick(View view, String unit) {
        // Walks the whole view tree. A check box is clicked only when its parent row shows exactly
        // the unit's text, so rows of other units never match.
        if (view instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) view;
            for (int i = 0; i < row.getChildCount(); i++) {
                View child = row.getChildAt(i);
                if (child instanceof CheckBox && texts(row).equals(Collections.singletonList(unit)))
                    child.performClick();
                tick(child, unit);
            }
        }
    }

    private static List<String> members(String group) {
        // The group is bound as a parameter and the result is sorted, so member lists compare in a
        // fixed order.
        return rows("select vahedno from member where bgroup=? order by vahedno", group);
    }

    @Test
    public void openingListsUnitsTitlesAndGroupsAndHidesTheGroupControls() {
        assertEquals(Arrays.asList(PLACEHOLDER, "1", "2", "3"), Screens.items(spinner(R.id.spinner1)));
        assertEquals(Arrays.asList(PLACEHOLDER, "gas", "water"), Screens.items(spinner(R.id.spinner2)));
        assertEquals(Arrays.asList(PLACEHOLDER, "A", "B"), Screens.items(spinner(R.id.spinner3)));
        assertEquals("", ((TextView) view(R.id.edittext1)).getText().toString());
        // Before any way is chosen, the group spinner, its four buttons and two labels are all
        // GONE.
        for (int id : new int[] {R.id.spinner3, R.id.btnaddg, R.id.btndelg, R.id.btnaddl, R.id.btndell, R.id.label7,
                R.id.label8})
            assertEquals(View.GONE, view(id).getVisibility());
    }

    @Test
    public void btnaddAddsANewTitleAndRefusesAnEmptyOrExistingOne() {
        addThroughPanel(R.id.btnadd, "electricity");
        assertEquals(STORED, toast());
        // The new title appears in its sorted place after the placeholder.
        assertEquals(Arrays.asList(PLACEHOLDER, "electricity", "gas", "water"), Screens.items(spinner(R.id.spinner2)));
        addThroughPanel(R.id.btnadd, "");
        assertEquals(NOT_NEW, toast());
        addThroughPanel(R.id.btnadd, "water");
        assertEquals(NOT_NEW, toast());
        // Neither refusal added a row; the table still holds exactly three titles.
        assertEquals(Arrays.asList("electricity", "gas", "water"), rows("select titel from titel order by titel"));
    }

    @Test
    public void btndelDeletesTheChosenTitleOnYes() {
        click(R.id.btndel);
        // With no title picked, the delete is refused before any dialog appears.
        assertEquals("لطفا یک مورد انتخاب کنید", toast());
        pick(spinner(R.id.spinner2), "gas");
        willAnswer("خیر");
        click(R.id.btndel);
        assertEquals("حذف نشد", toast());
        // After the NO reply both titles remain; the title is picked again before the second
        // attempt.
        assertEquals(Arrays.asList("gas", "water"), rows("select titel from titel order by titel"));
        pick(spinner(R.id.spinner2), "gas");
        willAnswer("بله");
        click(R.id.btndel);
        assertEquals("حذف شد", toast());
        assertEquals(Arrays.asList("water"), rows("select titel from titel"));
        // The deleted title also leaves the spinner.
        assertEquals(Arrays.asList(PLACEHOLDER, "water"), Screens.items(spinner(R.id.spinner2)));
    }

    @Test
    public void btnaddgAddsANewGroupAndRefusesAnEmptyOrExistingOne() {
        check(R.id.rb1);
        addThroughPanel(R.id.btnaddg, "C");
        assertEquals(STORED, toast());
        assertEquals(Arrays.asList(PLACEHOLDER, "A", "B", "C"), Screens.items(spinner(R.id.spinner3)));
        addThroughPanel(R.id.btnaddg, "A");
        assertEquals(NOT_NEW, toast());
        addThroughPanel(R.id.btnaddg, "");
        assertEquals(NOT_NEW, toast());
        assertEquals(Arrays.asList("A", "B", "C"), rows("select bgroup from bgroup order by bgroup"));
    }

    @Test
    public void btndelgDeletesTheChosenGroupOnYes() {
        check(R.id.rb1);
        click(R.id.btndelg);
        assertEquals("لطفا یک مورد انتخاب کنید", toast());
        pick(spinner(R.id.spinner3), "B");
        willAnswer("بله");
        click(R.id.btndelg);
        assertEquals("حذف شد", toast());
        // Deleting B leaves A as the only group, both in the table and in the spinner.
        assertEquals(Arrays.asList("A"), rows("select bgroup from bgroup"));
        assertEquals(Arrays.asList(PLACEHOLDER, "A"), Screens.items(spinner(R.id.spinner3)));
    }

    @Test
    public void btnaddlOffersTheUnitsOutsideTheGroupAndBtnoklAddsTheTickedOnes() {
        check(R.id.rb1);
        click(R.id.btnaddl);
        // With no group chosen, the member list is refused.
        assertEquals("لطفا یک گروه انتخاب کنید", toast());
        pick(spinner(R.id.spinner3), "B");
        click(R.id.btnaddl);
        ViewGroup panel = receipt.mostCurrent._pnladd.getObject();
        // Group B already holds unit 3, so only units 1 and 2 are offered, followed by the confirm
        // button's text and the prompt.
        assertEquals(Arrays.asList("1", "2", "تایید", "واحدهای جهت اضافه شدن را انتخاب وتایید کنید"), texts(panel));
        click(receipt.mostCurrent._btnokl);
        // Confirming with nothing ticked is refused and adds nobody.
        assertEquals("واحد های مورد نظر را انتخاب کنید", toast());
        tick(panel, "2");
        click(receipt.mostCurrent._btnokl);
        assertEquals(STORED, toast());
        // Ticking unit 2 adds it to B beside unit 3.
        assertEquals(Arrays.asList("2", "3"), members("B"));
    }

    @Test
    public void btndellListsTheMembersAndBtnokl2RemovesTheTickedOnes() {
        check(R.id.rb1);
        pick(spinner(R.id.spinner3), "A");
        click(R.id.btndell);
        ViewGroup panel = receipt.mostCurrent._pnladd.getObject();
        // Group A's members 1 and 2 are offered for removal.
        assertEquals(Arrays.asList("1", "2", "تایید", "واحدهای جهت حذف را انتخاب وتایید کنید"), texts(panel));
        tick(panel, "1");
        click(receipt.mostCurrent._btnokl2);
        // This toast is matched exactly as written, with its double space, and differs from the
        // one btndel shows.
        assertEquals("حذف  شد", toast());
        assertEquals(Arrays.asList("2"), members("A"));
        // Removing unit 1 from A leaves B untouched.
        assertEquals(Arrays.asList("3"), members("B"));
    }

    @Test
    public void rb4StoresTheAmountForTheChosenUnit() {
        check(R.id.rb4);
        pick(spinner(R.id.spinner1), "2");
        pick(spinner(R.id.spinner2), "water");
        type(R.id.edittext1, "1500");
        click(R.id.store);
        assertEquals(STORED, toast());
        // rb4 charges a single unit, so the stored row's bgroup is the placeholder text and the
        // amount is kept as typed.
        assertEquals(Arrays.asList("2|1500|" + PLACEHOLDER + "|water|" + TODAY), rows(CHARGES));
    }

    /** Stores a charge for group A (units 1 and 2) with one of the group ways; gives the stored rows. */
    private List<String> storeForGroupA(int way, String title, String amount) {
        check(way);
        pick(spinner(R.id.spinner3), "A");
        pick(spinner(R.id.spinner2), title);
        type(R.id.edittext1, amount);
        click(R.id.store);
        assertEquals(STORED, toast());
        return rows(CHARGES);
    }

    @Test
    public void rb1SplitsTheAmountEquallyAmongTheGroupRounded() {
        // 1001 split over the two members is 500.5, which is stored rounded as 501 for each.
        assertEquals(Arrays.asList("1|501|A|gas|" + TODAY, "2|501|A|gas|" + TODAY),
                storeForGroupA(R.id.rb1, "gas", "1001"));
    }

    /**
     * Units 1 and 2 count 3 and 5 people, so they get 3*125 = 375.0 and 5*125 = 625.0. Unlike the
     * other ways, these amounts are stored with a decimal part.
     */
    @Test
    public void rb2SplitsTheAmountByFamilySize() {
        // 1001 over 3 + 5 people is 125.125, rounded to 125 a person.
        assertEquals(Arrays.asList("1|375.0|A|gas|" + TODAY, "2|625.0|A|gas|" + TODAY),
                storeForGroupA(R.id.rb2, "gas", "1001"));
    }

    @Test
    public void rb3ChargesTheFullAmountToEachMember() {
        // Each member gets the full 700, not a share of it.
        assertEquals(Arrays.asList("1|700|A|water|" + TODAY, "2|700|A|water|" + TODAY),
                storeForGroupA(R.id.rb3, "water", "700"));
    }

    @Test
    public void storeRefusalsStoreNothing() {
        // The checks come in this order: way, amount, title, then the unit for rb4 or the group
        // for rb1 to rb3. Each refusal shows its own toast.
        click(R.id.store);
        assertEquals("لطفا یکی از روشهای اختصاص هزینه را انتخاب نمایید", toast());
        check(R.id.rb4);
        click(R.id.store);
        assertEquals(" مبلغ را وارد نمایید", toast());
        type(R.id.edittext1, "100");
        click(R.id.store);
        assertEquals(" موضوع پرداخت را انتخاب کنید", toast());
        pick(spinner(R.id.spinner2), "gas");
        click(R.id.store);
        assertEquals("شماره واحد را انتخاب  نمایید", toast());
        for (int way : new int[] {R.id.rb1, R.id.rb2, R.id.rb3}) {
            check(way);
            click(R.id.store);
            assertEquals("یک گروه را انتخاب  نمایید", toast());
        }
        // None of the eight refusals stored a row.
        assertEquals(0, rows(CHARGES).size());
    }

    @Test
    public void pickingAUnitShowsItsNameAndPictureAndAGroupItsMembers() {
        check(R.id.rb4);
        pick(spinner(R.id.spinner1), "3");
        assertTrue(((TextView) view(R.id.label6)).getText().toString().contains("Reza    Karimi"));
        assertEquals(View.VISIBLE, view(R.id.label6).getVisibility());
        View picture = view(R.id.imageview1);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // Unit 3's seeded picture is set as the image view's background, and one pixel inside it
        // is compared.
        assertEquals(0xFFFF0000, ((BitmapDrawable) picture.getBackground()).getBitmap().getPixel(4, 4));

        check(R.id.rb3);
        pick(spinner(R.id.spinner3), "A");
        // The member overview is built at runtime and is read through the activity's _pnlsvm
        // field.
        ViewGroup overview = receipt.mostCurrent._pnlsvm.getObject();
        assertTrue(overview.isAttachedToWindow());
        assertEquals(Arrays.asList("1", "2"), texts(overview));
    }

    @Test
    public void backKeyClosesTheDatabaseAndFinishes() {
        assertFalse(screen.isFinishing());
        // The back key is delivered straight to the activity's onKeyDown.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screens.idle();
        assertTrue(screen.isFinishing());
        // Once the back key has closed the shared connection, any query on it throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> receipt._sql1.ExecQuery("select * from titel"));
    }

    @Test
    public void return2FinishesAndStartsMain() {
        click(R.id.return2);
        assertTrue(screen.isFinishing());
        // The next started intent must target main, which is checked without running it.
        assertEquals(main.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
