/*
 * Opens the detail screen for one transit line, started through TransitionUtils with an animation.
 * A line in the TransitNamespaceTypeBO.bad namespace goes to SoldaTixDetailActivity by its code,
 * with a null code sent as an empty string. Any other namespace goes to LinesDetailsActivity with
 * the line mapped by fromLine. As a Function0 it is the action LineItemContent remembers for each
 * line.
 */
package caldatro.card;

import android.app.Activity;
import android.content.Intent;

import com.belsanex.tmbmobile.ui.lines.bad.zoneDetail.SoldaTixDetailActivity;
import com.belsanex.tmbmobile.ui.lines.details.LinesDetailsActivity;
import com.melnenex.domain.usecase.models.transportInfo.LineBO;
import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.transit2.TransitLineMappingKt;

import app.ui.util.TransitionUtils;

final class LineClickAction implements Function0 {
    final Activity activity;
    final LineBO bo;

    LineClickAction(Activity activity, LineBO bo) {
        this.activity = activity;
        this.bo = bo;
    }

    public final void openLineDetail() {
        Activity activity = this.activity;
        // The activity is null when the composition context was not an Activity; in that case the
        // action does nothing.
        if (activity != null) {
            LineBO line = this.bo;
            Intent lineDetailIntent;
            if (line.getTransitNamespace() == TransitNamespaceTypeBO.bad) {
                SoldaTixDetailActivity.Launcher launcher = SoldaTixDetailActivity.launcher;
                String code = line.getCode();
                lineDetailIntent = launcher.createIntent(activity, code == null ? "" : code);
            } else {
                lineDetailIntent = LinesDetailsActivity.Companion.createIntent(activity, TransitLineMappingKt.fromLine(line));
            }
            TransitionUtils.startActivityWithAnimation(activity, lineDetailIntent);
        }
    }

    @Override
    public Object invoke() {
        openLineDetail();
        return Unit.INSTANCE;
    }
}
