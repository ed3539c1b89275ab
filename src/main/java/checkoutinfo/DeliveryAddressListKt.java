/*
 * Renders a delivery address as a vertical column of six label/value rows, each drawn by
 * productOrderItem from ProductOrderItemListKt. Each row has a localized label first and the
 * address field second. A null address field becomes empty text, so all six rows are emitted every
 * time and the row count stays fixed. The function follows the Compose restart-group pattern: it
 * records whether the address changed, skips its body when nothing changed, and registers itself
 * to be re-run with the same address when its scope is invalidated.
 */
package checkoutinfo;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;

import app.resources.StringIds;

import androidx.compose.ui.res.StringResources_androidKt;

import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO;
import com.melnenex.domain.usecase.models.orders.DeliveryAddressBOKt;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public abstract class DeliveryAddressListKt {
    /**
     * $changed carries the caller's knowledge about the address in bits 1-2, and bit 0 is the
     * force flag. The address must be non-null: a null argument throws from the check below before
     * any group is started.
     */
    public static final void deliveryAddressList(final DeliveryAddressBO deliveryAdress, Composer composer, final int $changed) {
        Intrinsics.checkNotNullParameter(deliveryAdress, "deliveryAdress");
        Composer $composer = composer.startRestartGroup(698015404);
        int $dirty = $changed;
        // The composer compares the address by instance only when the caller left its slot unknown
        // (both bits clear); 4 marks it changed and 2 unchanged.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(deliveryAdress) ? 4 : 2;
        }
        // The body is skipped only when the address slot reads 2 (unchanged) and the force bit is
        // clear. For example, $dirty = 2 gives 2 & 3 = 2 and jumps to the group end, while $dirty
        // = 3 or 4 runs the body.
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(698015404, $dirty, -1, "com.belsanex.tmbmobile.ui.dalbevan.orders.checkout.composables.DeliveryAddressListCO (DeliveryAddressList.kt:11)");
            }
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // The composite key hash identifies this position in the composition; it is folded to
            // an int so it can be stored on the layout node below.
            int $changed$iv = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer, 0));
            CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
            Modifier boxMeasurePolicy = ComposedModifierKt.materializeModifier($composer, Modifier.Companion);
            ComposeUiNode.Companion composeUiNodeCompanion = ComposeUiNode.Companion;
            Function0 factory$iv = composeUiNodeCompanion.getConstructor();
            // A layout node can only be emitted while an applier is present
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition the column node is created from the factory; on later passes
            // the node already in the slot table is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory$iv);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier gathered above are
            // handed over with their matching ComposeUiNode setters before any child row is
            // emitted.
            Composer $composer$iv = Updater.c($composer);
            Updater.i($composer$iv, columnMeasurePolicy, composeUiNodeCompanion.getSetMeasurePolicy());
            Updater.i($composer$iv, localMap$iv, composeUiNodeCompanion.getSetResolvedCompositionLocals());
            Updater.d($composer$iv, $changed$iv, composeUiNodeCompanion.getSetCompositeKeyHash());
            Updater.g($composer$iv, composeUiNodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.i($composer$iv, boxMeasurePolicy, composeUiNodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Rows run in a fixed order: road type, street, number, flat and door, city, postal
            // code. Reordering these calls changes the on-screen order and the slots the rows
            // occupy.
            ProductOrderItemListKt.productOrderItem(StringResources_androidKt.stringResource(StringIds.roadTypeLabel, $composer, 0), deliveryAdress.getRoadType() == null ? "" : deliveryAdress.getRoadType(), $composer, 0, 0);
            ProductOrderItemListKt.productOrderItem(StringResources_androidKt.stringResource(StringIds.streetLabel, $composer, 0), deliveryAdress.getStreet() == null ? "" : deliveryAdress.getStreet(), $composer, 0, 0);
            ProductOrderItemListKt.productOrderItem(StringResources_androidKt.stringResource(StringIds.numberLabel, $composer, 0), deliveryAdress.getNumber() == null ? "" : deliveryAdress.getNumber(), $composer, 0, 0);
            // Unlike the other rows, this value comes from
            // DeliveryAddressBOKt.getFlatAndDoorFormatted instead of a single field with a null
            // check here.
            ProductOrderItemListKt.productOrderItem(StringResources_androidKt.stringResource(StringIds.flatAndDoorLabel, $composer, 0), DeliveryAddressBOKt.getFlatAndDoorFormatted(deliveryAdress), $composer, 0, 0);
            ProductOrderItemListKt.productOrderItem(StringResources_androidKt.stringResource(StringIds.cityLabel, $composer, 0), deliveryAdress.getCity() == null ? "" : deliveryAdress.getCity(), $composer, 0, 0);
            ProductOrderItemListKt.productOrderItem(StringResources_androidKt.stringResource(StringIds.postalCodeLabel, $composer, 0), deliveryAdress.getPostalCode() == null ? "" : deliveryAdress.getPostalCode(), $composer, 0, 0);
            // Closes the column node opened by startReusableNode, so every child row must be
            // emitted before this call.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the column and rows from the previous composition in place.
            $composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be invalidated. When it does,
        // the lambda lets the runtime re-run this function alone with the same address.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((nextComposer, nextChanged) -> deliveryAddressListUpdate(deliveryAdress, $changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Restart callback: it ORs in bit 0 so the re-run is forced past the skip check and passes the
     * flags through updateChangedFlags. The trailing int supplied by the runtime is ignored.
     */
    private static final Unit deliveryAddressListUpdate(DeliveryAddressBO deliveryAddressBO, int i, Composer composer, int i2) {
        deliveryAddressList(deliveryAddressBO, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
