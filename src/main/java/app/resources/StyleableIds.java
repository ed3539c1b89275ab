/*
 * Keeps attribute arrays and positions within them as int fields, in the shape Android's
 * obtainStyledAttributes takes. Each array lists attributes in a fixed order, and each index field
 * names one slot of the array whose name it extends. A caller passes the array in and then reads
 * values by those indexes. The last group copies arrays and indexes of the same kind from the
 * app's generated R class when this class initializes.
 */
package app.resources;

import com.belsanex.tmbmobile.R;

// Attribute arrays, each followed by the index of its attributes within the array.
public abstract class StyleableIds {
	public static int[] styleable_7f04015a = new int[] {2130968922, 2130969672};
	/**
	 * It has no initializer, so Java sets it to 0, the first slot. The next field is 1, the last
	 * of this array's two entries.
	 */
	public static int styleable_7f04015a_attr_7f04015a;
	public static int styleable_7f04015a_attr_7f040448 = 1;

	/**
	 * No index fields are declared for this array or the next two.
	 */
	public static int[] styleable_7f04003a = new int[] {2130968634};

	public static int[] styleable_7f0401f4 = new int[] {2130969076, 2130969640, 2130969959, 2130969964, 2130969965};

	public static int[] styleable_7f0402eb = new int[] {2130969323, 2130969324, 2130969325, 2130969326, 2130969327};

	public static int[] styleable_7f0402f6 = new int[] {2130969334, 2130969335};
	public static int styleable_7f0402f6_attr_7f0402f6;
	public static int styleable_7f0402f6_attr_7f0402f7 = 1;

	public static int[] styleable_7f04022c = new int[] {2130969132, 2130969464, 2130969629, 2130969754, 2130969878, 2130969939, 2130969975};
	/**
	 * This is 0 by Java default. With the six below it, it covers indexes 0 through 6, one for
	 * each entry of the seven-element array.
	 */
	public static int styleable_7f04022c_attr_7f04022c;
	public static int styleable_7f04022c_attr_7f040378 = 1;
	public static int styleable_7f04022c_attr_7f04041d = 2;
	public static int styleable_7f04022c_attr_7f04049a = 3;
	public static int styleable_7f04022c_attr_7f040516 = 4;
	public static int styleable_7f04022c_attr_7f040553 = 5;
	public static int styleable_7f04022c_attr_7f040577 = 6;

	public static int[] styleable_7f04015d = new int[] {2130968925, 2130968927, 2130968928, 2130968931, 2130968937, 2130968939, 2130968941};
	public static int styleable_7f04015d_attr_7f04015d;
	public static int styleable_7f04015d_attr_7f04015f = 1;
	public static int styleable_7f04015d_attr_7f040160 = 2;
	public static int styleable_7f04015d_attr_7f040163 = 3;
	public static int styleable_7f04015d_attr_7f040169 = 4;
	public static int styleable_7f04015d_attr_7f04016b = 5;
	public static int styleable_7f04015d_attr_7f04016d = 6;

	public static int[] styleable_7f0400bc = new int[] {2130968764, 2130968873, 2130968874, 2130969877};
	public static int styleable_7f0400bc_attr_7f0400bc;
	public static int styleable_7f0400bc_attr_7f040129 = 1;
	public static int styleable_7f0400bc_attr_7f04012a = 2;
	public static int styleable_7f0400bc_attr_7f040515 = 3;

	// Names the code reads, each holding the app R value.
	public static int[] CatalogStepView = R.styleable.CatalogStepView;
	/**
	 * Each index pairs with the array its name extends, as CatalogStepView_step does with
	 * CatalogStepView.
	 */
	public static int CatalogStepView_showLastStep = R.styleable.CatalogStepView_showLastStep;
	public static int CatalogStepView_step = R.styleable.CatalogStepView_step;
	public static int[] LineIconView = R.styleable.LineIconView;
	public static int LineIconView_iconSize = R.styleable.LineIconView_iconSize;
	public static int LineIconView_textSize = R.styleable.LineIconView_textSize;
	/**
	 * These seven upper-case names read the viewIOSSwitchView entries of R, whose array is kept at
	 * the end of the class.
	 */
	public static int VIEWIOSSWITCHVIEW_android_drawableLeft = R.styleable.viewIOSSwitchView_android_drawableLeft;
	public static int VIEWIOSSWITCHVIEW_dividerEnabled = R.styleable.viewIOSSwitchView_dividerEnabled;
	public static int VIEWIOSSWITCHVIEW_labelTextos = R.styleable.viewIOSSwitchView_labelTextos;
	public static int VIEWIOSSWITCHVIEW_switchCheckedos = R.styleable.viewIOSSwitchView_switchCheckedos;
	public static int VIEWIOSSWITCHVIEW_switchColorOff = R.styleable.viewIOSSwitchView_switchColorOff;
	public static int VIEWIOSSWITCHVIEW_switchColorOn = R.styleable.viewIOSSwitchView_switchColorOn;
	public static int VIEWIOSSWITCHVIEW_switcherIcon = R.styleable.viewIOSSwitchView_switcherIcon;
	public static int[] viewIOSSwitchView = R.styleable.viewIOSSwitchView;
}
