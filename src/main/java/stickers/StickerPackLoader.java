/*
 * Reads the bundled contents.json asset in full, parses its sticker_packs array and builds one
 * StickerPack per entry from its identifier, its name and a Sticker for each image_file. A read or
 * parse failure is rethrown as IllegalStateException, so callers get either the whole list or an
 * exception, never a partial list.
 */
package stickers;

import android.content.Context;

import com.belsanex.tmbmobile.model.Sticker;
import com.belsanex.tmbmobile.model.StickerPack;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the sticker packs bundled with the app: the assets file contents.json lists each pack
 * (identifier, name and its stickers' image files; the images sit in the assets folder named by
 * the pack's identifier).
 */
public final class StickerPackLoader {

    private static final String CONTENTS_FILE = "contents.json";

    private StickerPackLoader() {
    }

    public static List<StickerPack> fetchStickerPacks(Context context) {
        List<StickerPack> packs = new ArrayList<>();
        try (InputStream in = context.getAssets().open(CONTENTS_FILE)) {
            // The buffer is sized once from available(), and the loop keeps reading because a
            // single read call may return fewer bytes than asked for.
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // If the stream ends before the buffer is full, only the bytes counted in read are
                // decoded below, not the unfilled tail.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            JSONArray array = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8))
                    .getJSONArray("sticker_packs");
            for (int i = 0; i < array.length(); i++) {
                JSONObject pack = array.getJSONObject(i);
                // A pack without a stickers array throws JSONException, which fails the whole
                // load.
                JSONArray stickersJson = pack.getJSONArray("stickers");
                List<Sticker> stickers = new ArrayList<>();
                for (int j = 0; j < stickersJson.length(); j++) {
                    stickers.add(new Sticker(stickersJson.getJSONObject(j).getString("image_file")));
                }
                packs.add(new StickerPack(pack.getString("identifier"), pack.getString("name"), stickers));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read the bundled sticker packs", e);
        }
        return packs;
    }
}
