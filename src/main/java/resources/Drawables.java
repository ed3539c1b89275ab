package resources;

import com.belsanex.tmbmobile.R;

/**
 * Drawable IDs the code reads by name, each holding the app R value.
 */
public abstract class Drawables {
	public static int ic_status = R.drawable.ic_status;
	public static int arrowForward = R.drawable.arrow_forward;
	public static int chevronRight = R.drawable.chevron_right;
	public static int ic_favorite_out = R.drawable.ic_favorite_out;
	public static int badTransferIcon = R.drawable.bad_transfer_icon;
	public static int document_upload = R.drawable.document_upload;
	public static int mapCard = R.drawable.map_card;
}
