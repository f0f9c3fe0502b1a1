/*
 * Lays out eight button rows, each with a label on its left, plus a panel1 sized from the first
 * row and pinned to the parent's right edge. Every size and gap is a design value times SCALE, so
 * rows step down by 50*SCALE: 40 for the button height and 10 for the gap. The order of statements
 * matters, because label tops copy button tops, button lefts read label widths and panel1's width
 * reads btn1's width. Each source value must therefore be set before it is read. The general
 * method only applies LayoutBuilder.scaleAll to every view.
 */
package ir.ixnotia.bma.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_m1 {

public static void LS_320x480_1(BA ba, View _parent, LayoutValues _lv, Map _additionalrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _v, int _w, int _h, float SCALE) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// panel1's height is fixed at 450*SCALE. Its width is derived further down as btn1 width + label1
// width + 30*SCALE, and its left as _w - width, so its right edge meets the parent's.
_v.get("panel1").vw.setHeight((int)(450d*SCALE));
 //btns:
 //height:
 _v.get("btn1").vw.setHeight((int)(40d*SCALE));
 // The width is read back from the height just set, after its int cast, so each button is twice as
 // wide as tall: with SCALE=1.5, 60 tall and 120 wide.
 _v.get("btn1").vw.setWidth((int)(_v.get("btn1").vw.getHeight()*2d));
 _v.get("btn2").vw.setHeight((int)(40d*SCALE));
 _v.get("btn2").vw.setWidth((int)(_v.get("btn2").vw.getHeight()*2d));
 _v.get("btn3").vw.setHeight((int)(40d*SCALE));
 _v.get("btn3").vw.setWidth((int)(_v.get("btn3").vw.getHeight()*2d));
 _v.get("btn4").vw.setHeight((int)(40d*SCALE));
 _v.get("btn4").vw.setWidth((int)(_v.get("btn4").vw.getHeight()*2d));
 _v.get("btn5").vw.setHeight((int)(40d*SCALE));
 _v.get("btn5").vw.setWidth((int)(_v.get("btn5").vw.getHeight()*2d));
 _v.get("btn6").vw.setHeight((int)(40d*SCALE));
 _v.get("btn6").vw.setWidth((int)(_v.get("btn6").vw.getHeight()*2d));
 _v.get("btn7").vw.setHeight((int)(40d*SCALE));
 _v.get("btn7").vw.setWidth((int)(_v.get("btn7").vw.getHeight()*2d));
 _v.get("btn8").vw.setHeight((int)(40d*SCALE));
 _v.get("btn8").vw.setWidth((int)(_v.get("btn8").vw.getHeight()*2d));
 // btnm's size comes from panel2's current height, which this method never sets, less 10*SCALE;
 // the next line copies that height into the width to make btnm square.
 _v.get("btnm").vw.setHeight((int)(_v.get("panel2").vw.getHeight()-(10d*SCALE)));
 _v.get("btnm").vw.setWidth(_v.get("btnm").vw.getHeight());
 //tops:
 _v.get("btnm").vw.setTop((int)(10d*SCALE));
 // Row n (1 to 8) gets top 10*SCALE + (n-1)*50*SCALE; with SCALE=1.5, btn2 starts at 90 and btn8
 // at 540.
 _v.get("btn1").vw.setTop((int)(10d*SCALE));
 _v.get("btn2").vw.setTop((int)((40d*SCALE)+(20d*SCALE)));
 _v.get("btn3").vw.setTop((int)((2d*(40d*SCALE))+(30d*SCALE)));
 _v.get("btn4").vw.setTop((int)((3d*(40d*SCALE))+(40d*SCALE)));
 _v.get("btn5").vw.setTop((int)((4d*(40d*SCALE))+(50d*SCALE)));
 _v.get("btn6").vw.setTop((int)((5d*(40d*SCALE))+(60d*SCALE)));
 _v.get("btn7").vw.setTop((int)((6d*(40d*SCALE))+(70d*SCALE)));
 _v.get("btn8").vw.setTop((int)(((40d*SCALE)*7d)+(SCALE*80d)));
//labels
 _v.get("label1").vw.setTop(_v.get("btn1").vw.getTop());
 _v.get("label2").vw.setTop(_v.get("btn2").vw.getTop());
 _v.get("label3").vw.setTop(_v.get("btn3").vw.getTop());
 _v.get("label4").vw.setTop(_v.get("btn4").vw.getTop());
 _v.get("label7").vw.setTop(_v.get("btn5").vw.getTop());
 _v.get("label8").vw.setTop(_v.get("btn6").vw.getTop());
 _v.get("label9").vw.setTop(_v.get("btn7").vw.getTop());
 _v.get("label10").vw.setTop(_v.get("btn8").vw.getTop());
 //lefts:
 _v.get("label1").vw.setLeft((int)((10d*SCALE)));
// The button starts at its label's width plus 20*SCALE. With the label at 10*SCALE, that leaves a
// 10*SCALE gap between them, so the label's width must already be final here.
_v.get("btn1").vw.setLeft((int)(_v.get("label1").vw.getWidth()+(20d*SCALE)));
 _v.get("label2").vw.setLeft((int)((10d*SCALE)));
 _v.get("btn2").vw.setLeft((int)(_v.get("label2").vw.getWidth()+(20d*SCALE)));
 _v.get("label3").vw.setLeft((int)((10d*SCALE)));
 _v.get("btn3").vw.setLeft((int)(_v.get("label3").vw.getWidth()+(20d*SCALE)));
 _v.get("label4").vw.setLeft((int)((10d*SCALE)));
 _v.get("btn4").vw.setLeft((int)(_v.get("label4").vw.getWidth()+(20d*SCALE)));
 _v.get("label7").vw.setLeft((int)((10d*SCALE)));
 _v.get("btn5").vw.setLeft((int)(_v.get("label7").vw.getWidth()+(20d*SCALE)));
 _v.get("label8").vw.setLeft((int)((10d*SCALE)));
 _v.get("btn6").vw.setLeft((int)(_v.get("label8").vw.getWidth()+(20d*SCALE)));
 _v.get("label9").vw.setLeft((int)((10d*SCALE)));
 _v.get("btn7").vw.setLeft((int)(_v.get("label9").vw.getWidth()+(20d*SCALE)));
 _v.get("label10").vw.setLeft((int)((10d*SCALE)));
 _v.get("btn8").vw.setLeft((int)(_v.get("label10").vw.getWidth()+(20d*SCALE)));
 //main panel:
 //width:
 _v.get("panel1").vw.setWidth((int)(_v.get("btn1").vw.getWidth()+_v.get("label1").vw.getWidth()+(30d*SCALE)));
 //left: 
_v.get("panel1").vw.setLeft((int)(_w*((double) 1)-_v.get("panel1").vw.getWidth()));
// label6 is only centered horizontally, with half its width rounded down by integer division; its
// top stays as loaded.
_v.get("label6").vw.setLeft((int)(_w*(0.5d)-(_v.get("label6").vw.getWidth()/2)));
_v.get("label5").vw.setLeft((int)(_w*(0.5d)-(_v.get("label5").vw.getWidth()/2)));
// label5's vertical center sits at 77% of _h: for _h=480 and height 40, top = 369.6 - 20 = 349.6,
// cast to 349.
_v.get("label5").vw.setTop((int)(_h*(0.77d)-(_v.get("label5").vw.getHeight()/2)));

 }
/**
 * Only scales; none of the row arithmetic applies here.
 */
public static void LS_general(BA ba, View _parent, LayoutValues _lv, Map _additionalrefs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _v, int _w, int _h, float SCALE) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(_v);
}
}
