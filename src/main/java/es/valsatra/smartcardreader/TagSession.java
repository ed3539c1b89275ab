/*
 * Opens an ISO-DEP connection to a discovered tag and reads its UID and, when useAts is set, its
 * parsed ATS. It then starts a background thread that polls the connection every 5 ms. Registered
 * listeners are told of connection, errors, each transceive and tag loss, and the loss callback
 * comes from the polling thread. The connected and presenceRunning flags are shared with that
 * thread, which stops once presenceRunning turns false.
 */
package es.valsatra.smartcardreader;

import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.util.Log;

import es.valsatra.smartcardreader.exceptions.ETagErrorCode;

import java.io.IOException;
import java.util.ArrayList;

public final class TagSession implements TagConnection {
    public final AtsStructure atsStructure;
    /**
     * Set true after a connect; the polling thread checks the link only while it is true.
     */
    public boolean connected;
    public final IsoDep isoDep;
    public final ArrayList<TagListener> listeners;
    public final long presenceIntervalMs;
    /**
     * Loop flag for the polling thread; that thread sets it false after reporting a loss, which
     * ends the thread.
     */
    public boolean presenceRunning;
    public final byte[] uid;
    public final boolean useAts;

    public TagSession(Tag tag, boolean useAts) throws IOException {
        this.useAts = useAts;
        this.presenceRunning = true;
        this.presenceIntervalMs = 5L;
        this.listeners = new ArrayList<>();
        IsoDep isoDep = IsoDep.get(tag);
        this.isoDep = isoDep;
        // Runs before any listener can be added, so the connect and error notifications sent from
        // here reach no listener.
        connectIsoDep();
        try {
            byte[] id = isoDep.getTag().getId();
            this.uid = id;
            this.atsStructure = readAts();
        } catch (RuntimeException e) {
            if (isoDep != null) {
                try {
                    isoDep.close();
                } catch (IOException ignored) {
                }
            }
            throw e;
        }
        startPresenceThread();
    }

    @Override
    public final boolean isConnected() {
        IsoDep isoDep = this.isoDep;
        if (isoDep != null) {
            return isoDep.isConnected();
        }
        return false;
    }

    @Override
    public final byte[] getAtsBytes() {
        return this.atsStructure.getRawValue();
    }

    @Override
    public final byte[] getUid() {
        return this.uid;
    }

    @Override
    public final AtsStructure getAtsStructure() {
        return this.atsStructure;
    }

    @Override
    public final int getTagHashCode() {
        Tag tag;
        IsoDep isoDep = this.isoDep;
        // Returns 0 when there is no IsoDep or no tag.
        if (isoDep == null || (tag = isoDep.getTag()) == null) {
            return 0;
        }
        return tag.hashCode();
    }

    /**
     * Connects only if not already connected, then marks the session connected and notifies
     * listeners; a null IsoDep reports InvalidCard instead and leaves connected unchanged.
     */
    public final void connectIsoDep() throws IOException {
        if (this.isoDep == null) {
            for (TagListener listener : this.listeners) {
                listener.onTagError(this, ETagErrorCode.InvalidCard);
            }
            return;
        }
        if (!this.isoDep.isConnected()) {
            this.isoDep.connect();
        }
        this.connected = true;
        for (TagListener listener : this.listeners) {
            listener.onTagConnected(this);
        }
    }

    public final AtsStructure readAts() {
        AtsStructure ats;
        // With ATS turned off, returns an empty raw value and -1 placeholder fields with type
        // UNDEFINED, so getAtsBytes gives an empty array.
        if (!this.useAts) {
            Log.d("TalkerTag", "TalkerTag: Skipping ATS calculation");
            return new AtsStructure(new byte[0],
                    new HistoricalBytesStructure(-1, "", -1, CardType.UNDEFINED, -1, -1, -1, -1L));
        }
        IsoDep isoDep = this.isoDep;
        if (isoDep != null) {
            ats = IsoDepAtsKt.parseAts(isoDep);
            Log.d("TalkerTag", "TalkerTag: Obtained tag ATS structure: " + ats);
            // The parsed owner id must pass this check against "TM", or construction fails.
            if (!shrunk.kotlin.text.StringsKt.S(ats.getHistoricalBytes().getIdOwner(), "TM", false, 2, null)) {
                throw new IllegalStateException("TalkerTag: Unsupported ATS id_owner -> " + ats.getHistoricalBytes().getIdOwner());
            }
            return ats;
        } else {
            throw new IllegalStateException("TalkerTag: IsoDep is null".toString());
        }
    }

    public final void startPresenceThread() {
        // The thread is named "ptctrl" and runs until a loss is seen or an exception such as an
        // interrupt ends the loop.
        new Thread(() -> runPresenceCheck(this, this), "ptctrl").start();
    }

    // Polls the connection and notifies the listeners once the tag is gone.
    public static final void runPresenceCheck(TagSession session, TagSession tag) {
        try {
            Log.d("TalkerTag", "TalkerTag: Starting presence check control");
            while (session.presenceRunning) {
                if (session.connected) {
                    boolean stillConnected;
                    try {
                        IsoDep isoDep = session.isoDep;
                        stillConnected = isoDep.isConnected();
                    } catch (Exception e) {
                        Log.e("TalkerTag", "TalkerTag: Check IsoDep connection error", e);
                        stillConnected = false;
                    }
                    if (!stillConnected) {
                        Log.d("TalkerTag", "TalkerTag: Tag has been lost");
                        for (TagListener listener : session.listeners) {
                            listener.onTagLost(tag);
                        }
                        // A loss is reported once, because the loop ends right after the
                        // notification.
                        session.presenceRunning = false;
                    }
                }
                // Sleeps 5 ms on every pass, including while not connected.
                Thread.sleep(session.presenceIntervalMs);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        Log.d("TalkerTag", "TalkerTag: Presence check control finished");
    }

    @Override
    public final byte[] transceive(byte[] data) throws ReaderException {
        try {
            IsoDep isoDep = this.isoDep;
            // Reconnects on demand before sending and sets connected again.
            if (!isoDep.isConnected()) {
                this.isoDep.connect();
                this.connected = true;
            }
            byte[] res = this.isoDep.transceive(data);
            for (TagListener listener : this.listeners) {
                // Listeners see the command and response only after a successful exchange.
                listener.onTransceive(this, data, res);
            }
            return res;
        } catch (TagLostException e) {
            throw new ReaderException("TalkerTag: Tag lost during transceive", e);
        } catch (IOException e2) {
            throw new ReaderException("TalkerTag: IO exception during transceive", e2);
        }
    }
}
