package html;

import android.webkit.ValueCallback;
import com.lorlavan.tpvvinapplibrary.webviewPayment.PaymentPresenter;

/**
 * Reads each page the gateway's web page has loaded (its HTML, as evaluateJavascript returns it): a
 * page showing one of the gateway's error codes (SIS0000 ...) means the data sent was refused, which
 * the presenter keeps (dataErrorFlag) so that going back reports it.
 */
public final class HtmlCallback implements ValueCallback<String> {
    public final PaymentPresenter presenter;

    public HtmlCallback(PaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onReceiveValue(String html) {
        if (html != null && html.matches("(?s).*SIS\\d{4}.*")) {
            presenter.dataErrorFlag = Boolean.TRUE;
        }
    }
}
