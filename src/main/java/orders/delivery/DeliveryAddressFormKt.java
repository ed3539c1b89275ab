/*
 * Renders a delivery address form as one column of eight text fields: province, road type, street,
 * number, flat, city, postal code and country. Each field's text lives in its own saveable
 * MutableState. Most fields are seeded from a starting address, which is a preview address when
 * the debug flag is on and null otherwise. Postal code always starts empty, and country starts
 * with the first entry of a string-array resource. Every edit writes that field's state and then
 * builds a whole DeliveryAddressBO from all eight states for the onFormChange callback. The
 * handler lambdas share the same state objects and are cached until any of those objects or the
 * callback changes.
 */
package orders.delivery;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import shrunk.androidx.compose.foundation.layout.PaddingKt;
import shrunk.androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.DimensionsKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.text.StringsKt;

import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO;

import app.composables.ColorTokensKt;
import app.composables.TextFieldForms;

import androidx.compose.material3.TextFieldColors;
import shrunk.androidx.compose.material3.TextFieldDefaults;

import build.flags.FeatureFlags;

import androidx.compose.runtime.ComposerKt;
import shrunk.androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import shrunk.androidx.compose.runtime.Updater;

import kotlin.Unit;

import shrunk.androidx.compose.ui.text.input.KeyboardType;

import resources.ResourceArrays;
import resources.ResourceStrings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.saveable.RememberSaveableKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;

/**
 * Declared abstract and holds only static members; deliveryAddressForm is the only public one, and
 * every other method reads, writes or seeds the field states that it creates.
 */
public abstract class DeliveryAddressFormKt {
    /**
     * Casts to String because the number state is only created by numberState and only written by
     * setNumber, and both store strings.
     */
    private static final String getNumber(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Called only from onNumberChange, and always before emitAddress reads the new value back.
     */
    private static final void setNumber(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Returns null when previewState seeded no address. Every seeding helper below handles null
     * the same way as a null property.
     */
    private static final DeliveryAddressBO getAddress(MutableState mutableState) {
        return (DeliveryAddressBO) mutableState.getValue();
    }

    /**
     * Seeds the flat field by joining the address's flat and door with one space and then
     * trimming. For flat "4" and door "B" this gives "4 B". For flat "4" and a null door it builds
     * "4 " and trims it to "4". A null address gives " ", which trims to "".
     */
    private static final MutableState flatDoorState(MutableState mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String str = "";
        String flat = address != null ? address.getFlat() : null;
        if (flat == null) {
            flat = "";
        }
        // The space always goes in, even when both parts are empty, so the trim on the result is
        // what removes it when a part is missing.
        StringBuilder append = new StringBuilder().append(flat).append(' ');
        DeliveryAddressBO address2 = getAddress(mutableState);
        if (address2 != null) {
            String door = address2.getDoor();
            if (door != null) {
                str = door;
            }
        }
        return SnapshotStateKt.j(StringsKt.trim(append.append(str).toString()).toString(), null, 2, null);
    }

    /**
     * Shows the combined flat text. emitAddress splits this same string when it builds the
     * address.
     */
    private static final String getFlatDoor(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setFlatDoor(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Seeds the city field. A null address or a null city gives "", so the text field is never
     * handed null.
     */
    private static final MutableState cityState(MutableState mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String city = address != null ? address.getCity() : null;
        if (city == null) {
            city = "";
        }
        return SnapshotStateKt.j(city, null, 2, null);
    }

    private static final String getCity(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setCity(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Takes no address, so the postal code field starts empty even when a seed address has a
     * postal code.
     */
    private static final MutableState postalCodeState() {
        return SnapshotStateKt.j("", null, 2, null);
    }

    private static final String getPostalCode(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setPostalCode(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Seeded with the string the caller passes, which is the first entry of the countries array,
     * and not with anything from the address.
     */
    private static final MutableState countryState(String str) {
        return SnapshotStateKt.j(str, null, 2, null);
    }

    /**
     * Country has no setter helper; onCountryFieldChange writes this state directly.
     */
    private static final String getCountry(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Seeds the province field from the address. A null address or a null province becomes "".
     */
    private static final MutableState provinceState(MutableState mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String province = address != null ? address.getProvince() : null;
        if (province == null) {
            province = "";
        }
        return SnapshotStateKt.j(province, null, 2, null);
    }

    private static final String getProvince(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Composable entry point. onFormChange receives DeliveryAddressBO values. $changed packs the
     * usual Compose per-parameter flags: bit 0 forces execution, and bits 1 to 3 say whether
     * onFormChange is unknown, the same or different. The restart scope registered at the end
     * calls this method again with the same callback.
     */
    public static final void deliveryAddressForm(Function1 onFormChange, Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-150642250);
        int $dirty;
        // Records whether onFormChange changed unless the caller already provided that state
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changedInstance(onFormChange) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // Runs the body unless onFormChange is known to be unchanged and nothing forces it.
        // Example: a new callback gives $dirty = 4, and 4 & 3 = 0, which is not 2, so the body
        // runs. An unchanged callback gives $dirty = 2, and 2 & 3 = 2, so the body is skipped
        // unless bit 0 is set.
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-150642250, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.orders.delivery.composables.DeliveryAddressFormCO (DeliveryAddressFormCO.kt:30)");
            }
            // The context is used only to read the countries string array below.
            Context context = (Context) $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The empty sentinel marks the first composition of this slot. The factory is built
            // once and reused after that, because nothing it captures can change.
            Object addressFactory = $composer2.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (addressFactory == composerCompanion.getEmpty()) {
                addressFactory = (Function0) () -> previewState();
                $composer2.updateRememberedValue(addressFactory);
            }
            // Every other seeded field's factory below captures this state object, and each
            // factory cache is keyed on it with changed(). A different state object here therefore
            // rebuilds all of those factories.
            MutableState address$delegate = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) addressFactory, $composer2, 48);
            // The same pattern repeats for each field: rebuild the factory when its key changed or
            // the slot is new, then pass it to rememberSaveable. Because the inputs array is
            // empty, rememberSaveable calls the factory only when it has no stored value for the
            // slot. A rebuilt factory does not overwrite text already held in a field.
            boolean provinceInvalid = $composer2.changed(address$delegate);
            Object provinceFactory = $composer2.rememberedValue();
            if (provinceInvalid || provinceFactory == composerCompanion.getEmpty()) {
                provinceFactory = (Function0) () -> provinceState(address$delegate);
                $composer2.updateRememberedValue(provinceFactory);
            }
            // Holds the province text that is shown in the first field and written by
            // onProvinceChange.
            MutableState province$delegate = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) provinceFactory, $composer2, 0);
            // Road type, street, number, flat and city below follow the province pattern exactly.
            // Only the seeding helper differs.
            boolean roadTypeInvalid = $composer2.changed(address$delegate);
            Object roadTypeFactory = $composer2.rememberedValue();
            if (roadTypeInvalid || roadTypeFactory == composerCompanion.getEmpty()) {
                roadTypeFactory = (Function0) () -> roadTypeState(address$delegate);
                $composer2.updateRememberedValue(roadTypeFactory);
            }
            MutableState roadType$delegate = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) roadTypeFactory, $composer2, 0);
            boolean streetInvalid = $composer2.changed(address$delegate);
            Object streetFactory = $composer2.rememberedValue();
            if (streetInvalid || streetFactory == composerCompanion.getEmpty()) {
                streetFactory = (Function0) () -> streetState(address$delegate);
                $composer2.updateRememberedValue(streetFactory);
            }
            MutableState street$delegate = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) streetFactory, $composer2, 0);
            boolean numberInvalid = $composer2.changed(address$delegate);
            Object numberFactory = $composer2.rememberedValue();
            if (numberInvalid || numberFactory == composerCompanion.getEmpty()) {
                numberFactory = (Function0) () -> numberState(address$delegate);
                $composer2.updateRememberedValue(numberFactory);
            }
            MutableState number$delegate = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) numberFactory, $composer2, 0);
            // This seed is the space-joined flat and door from flatDoorState, not a single address
            // property.
            boolean flatDoorInvalid = $composer2.changed(address$delegate);
            Object flatDoorFactory = $composer2.rememberedValue();
            if (flatDoorInvalid || flatDoorFactory == composerCompanion.getEmpty()) {
                flatDoorFactory = (Function0) () -> flatDoorState(address$delegate);
                $composer2.updateRememberedValue(flatDoorFactory);
            }
            MutableState flatDoor$delegate = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) flatDoorFactory, $composer2, 0);
            boolean cityInvalid = $composer2.changed(address$delegate);
            Object cityFactory = $composer2.rememberedValue();
            if (cityInvalid || cityFactory == composerCompanion.getEmpty()) {
                cityFactory = (Function0) () -> cityState(address$delegate);
                $composer2.updateRememberedValue(cityFactory);
            }
            MutableState city$delegate = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) cityFactory, $composer2, 0);
            // No changed() key here, because postalCodeState reads nothing that could change.
            Object postalCodeFactory = $composer2.rememberedValue();
            if (postalCodeFactory == composerCompanion.getEmpty()) {
                postalCodeFactory = (Function0) () -> postalCodeState();
                $composer2.updateRememberedValue(postalCodeFactory);
            }
            MutableState postalCode$delegate = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) postalCodeFactory, $composer2, 48);
            // The array is read on every pass that runs the body, and only its first entry is
            // used.
            String[] countries = context.getResources().getStringArray(ResourceArrays.countries);
            // The resource array must have at least one entry, or indexing it throws
            // ArrayIndexOutOfBoundsException before any field is emitted.
            String defaultCountry = countries[0];
            // Keyed on the default string, so a different first entry rebuilds the factory. Under
            // the rememberSaveable rule above, a country value that is already stored still stays
            // as it is.
            boolean countryInvalid = $composer2.changed(defaultCountry);
            Object countryFactory = $composer2.rememberedValue();
            if (countryInvalid || countryFactory == composerCompanion.getEmpty()) {
                countryFactory = (Function0) () -> countryState(defaultCountry);
                $composer2.updateRememberedValue(countryFactory);
            }
            MutableState country$delegate = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], (Function0) countryFactory, $composer2, 0);
            // This reports the seed address only when it differs from the previous pass.
            // address$delegate is never written in this file, so what it reports is the seed
            // address, never the edited field values.
            DeliveryAddressBO address = getAddress(address$delegate);
            // changed() is called before the null test so that the composer records the address on
            // every pass, including null ones. Its slot use therefore does not depend on whether a
            // seed exists. With a null seed, no initial report is sent.
            boolean addressChanged = $composer2.changed(address);
            if (address != null && addressChanged) {
                onFormChange.invoke(address);
            }
            // The form modifier stacks two padding calls, using spacing 8 and spacing 20, under a
            // size call. It is materialized onto the column node below.
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier formModifier = SizeKt.h(PaddingKt.p(PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing8(), 1, null),
                    DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F, 1, null);
            // The column lays its children out from the top and aligns them to the start edge, so
            // the eight fields appear in the order they are emitted.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer2, 0);
            // The composer's long composite key hash is reduced to an int, because the node stores
            // an int key.
            int compoundKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode($composer2, 0));
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier($composer2, formModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 factory = companion.getConstructor();
            // Node emission needs an applier. invalidApplier fails here rather than letting
            // createNode or useNode run without one.
            if ($composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // A new node is created only while inserting, meaning on first composition. Later
            // passes reuse the existing node, so field focus and layout state stay attached to it.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory);
            } else {
                $composer2.useNode();
            }
            // These writes set the column node's measure policy, composition locals, key hash and
            // modifier. They run after the node is created or reused and before any child is
            // emitted, so the fields attach to this column.
            Composer updater = Updater.c($composer2);
            Updater.i(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.d(updater, compoundKeyHash, companion.getSetCompositeKeyHash());
            Updater.g(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.i(updater, materialized, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            // Each field block follows the same steps: read the current text, load the hint
            // string, build the colors, make a bottom-padding modifier, fetch or rebuild the
            // cached handler, then emit the text field.
            String province = getProvince(province$delegate);
            String provinceHint = StringResources_androidKt.stringResource(ResourceStrings.orders_forms_address_add_province, $composer2, 0);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            // Only the text color comes from a token. All the other color slots get 0L, and the
            // trailing ints are the call's flag and default masks. The same call is repeated for
            // every field.
            TextFieldColors colors = textFieldDefaults.colors(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            // Adds spacing 16 below the field. The postal code and country fields pass null here
            // instead.
            androidx.compose.ui.Modifier modifier = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            boolean provinceChanged = $composer2.changed(province$delegate);
            // Set when the caller reports a changed onFormChange
            int onFormChangeFlags = $dirty & 0xe;
            // The handler captures all eight field states and the callback. It is rebuilt when any
            // of them differs, or when the flags say the callback changed. A bitwise OR is used
            // instead of a short-circuit OR, so that every changed() call runs on every pass and
            // the composer's slots stay in step.
            boolean invalid = provinceChanged | onFormChangeFlags == 4 | $composer2.changed(street$delegate) | $composer2.changed(roadType$delegate)
                    | $composer2.changed(number$delegate) | $composer2.changed(city$delegate) | $composer2.changed(postalCode$delegate)
                    | $composer2.changed(country$delegate) | $composer2.changed(flatDoor$delegate);
            Object onProvince = $composer2.rememberedValue();
            // The first pass finds the empty sentinel and builds the handler. Later passes reuse
            // it until one of its captured values changes.
            if (invalid || onProvince == composerCompanion.getEmpty()) {
                onProvince = (Function1) value -> onProvinceChange(province$delegate, onFormChange, street$delegate, roadType$delegate,
                        number$delegate, city$delegate, postalCode$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.updateRememberedValue(onProvince);
            }
            // Passes 0 as the input type. Only the number and postal code fields pass a different
            // value.
            TextFieldForms.textFieldGrayWithHint(province, (Function1) onProvince, provinceHint, 0, modifier, false, colors, 0, null, $composer2, 0, 424);

            // The road type block is the province block with the road type state and hint.
            String roadType = getRoadType(roadType$delegate);
            String roadTypeHint = StringResources_androidKt.stringResource(ResourceStrings.orders_forms_address_add_roadType, $composer2, 0);
            TextFieldColors colors2 = textFieldDefaults.colors(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            androidx.compose.ui.Modifier modifier2 = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            // Checks the same eight states and the callback, with road type listed first.
            boolean invalid2 = $composer2.changed(roadType$delegate) | onFormChangeFlags == 4 | $composer2.changed(street$delegate)
                    | $composer2.changed(number$delegate) | $composer2.changed(city$delegate) | $composer2.changed(postalCode$delegate)
                    | $composer2.changed(province$delegate) | $composer2.changed(country$delegate) | $composer2.changed(flatDoor$delegate);
            Object onRoadType = $composer2.rememberedValue();
            if (invalid2 || onRoadType == composerCompanion.getEmpty()) {
                onRoadType = (Function1) value -> onRoadTypeChange(roadType$delegate, onFormChange, street$delegate, number$delegate,
                        city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.updateRememberedValue(onRoadType);
            }
            TextFieldForms.textFieldGrayWithHint(roadType, (Function1) onRoadType, roadTypeHint, 0, modifier2, false, colors2, 0, null, $composer2, 0, 424);

            // The street block follows the same shape. Its handler is onStreetChange.
            String street = getStreet(street$delegate);
            String streetHint = StringResources_androidKt.stringResource(ResourceStrings.orders_forms_address_add_street, $composer2, 0);
            TextFieldColors colors3 = textFieldDefaults.colors(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            androidx.compose.ui.Modifier modifier3 = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            // Checks the same key set as the other handlers, with street listed first.
            boolean invalid3 = $composer2.changed(street$delegate) | onFormChangeFlags == 4 | $composer2.changed(roadType$delegate)
                    | $composer2.changed(number$delegate) | $composer2.changed(city$delegate) | $composer2.changed(postalCode$delegate)
                    | $composer2.changed(province$delegate) | $composer2.changed(country$delegate) | $composer2.changed(flatDoor$delegate);
            Object onStreet = $composer2.rememberedValue();
            if (invalid3 || onStreet == composerCompanion.getEmpty()) {
                onStreet = (Function1) value -> onStreetChange(street$delegate, onFormChange, roadType$delegate, number$delegate,
                        city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.updateRememberedValue(onStreet);
            }
            TextFieldForms.textFieldGrayWithHint(street, (Function1) onStreet, streetHint, 0, modifier3, false, colors3, 0, null, $composer2, 0, 424);

            // The number block differs only in its input type and the flags it passes to the text
            // field.
            String number = getNumber(number$delegate);
            String numberHint = StringResources_androidKt.stringResource(ResourceStrings.orders_forms_address_add_streetNumber, $composer2, 0);
            TextFieldColors colors4 = textFieldDefaults.colors(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            androidx.compose.ui.Modifier modifier4 = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            KeyboardType.Companion inputTypes = KeyboardType.Companion;
            // Number and postal code pass this same inputTypes.d() value. The other fields pass 0.
            int numberInputType = inputTypes.d();
            // Checks the same eight states and the callback, so the number handler is rebuilt
            // under the same conditions as every other handler.
            boolean invalid4 = $composer2.changed(number$delegate) | onFormChangeFlags == 4 | $composer2.changed(street$delegate)
                    | $composer2.changed(roadType$delegate) | $composer2.changed(city$delegate) | $composer2.changed(postalCode$delegate)
                    | $composer2.changed(province$delegate) | $composer2.changed(country$delegate) | $composer2.changed(flatDoor$delegate);
            // Assigns the new handler through a local variable before storing it, which has the
            // same effect as the other blocks.
            Object onNumber = $composer2.rememberedValue();
            if (invalid4 || onNumber == composerCompanion.getEmpty()) {
                Function1 function1 = value -> onNumberChange(number$delegate, onFormChange, street$delegate, roadType$delegate,
                        city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.updateRememberedValue(function1);
                onNumber = function1;
            }
            // Passes numberInputType and different trailing masks from the plain fields. The
            // value, handler, hint and modifier arguments follow the same order.
            TextFieldForms.textFieldGrayWithHint(number, (Function1) onNumber, numberHint, numberInputType, modifier4, false, colors4, 0, null, $composer2, 3072, 416);

            // Shows the combined flat text. Whatever the user types here goes through the split in
            // emitAddress before it reaches the callback.
            String flatDoor = getFlatDoor(flatDoor$delegate);
            String flatHint = StringResources_androidKt.stringResource(ResourceStrings.orders_forms_address_add_flat, $composer2, 0);
            TextFieldColors colors5 = textFieldDefaults.colors(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            androidx.compose.ui.Modifier modifier5 = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            boolean invalid5 = $composer2.changed(flatDoor$delegate) | onFormChangeFlags == 4 | $composer2.changed(street$delegate)
                    | $composer2.changed(roadType$delegate) | $composer2.changed(number$delegate) | $composer2.changed(city$delegate)
                    | $composer2.changed(postalCode$delegate) | $composer2.changed(province$delegate) | $composer2.changed(country$delegate);
            Object onFlatDoor = $composer2.rememberedValue();
            if (invalid5 || onFlatDoor == composerCompanion.getEmpty()) {
                onFlatDoor = (Function1) value -> onFlatDoorChange(flatDoor$delegate, onFormChange, street$delegate, roadType$delegate,
                        number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, (String) value);
                $composer2.updateRememberedValue(onFlatDoor);
            }
            TextFieldForms.textFieldGrayWithHint(flatDoor, (Function1) onFlatDoor, flatHint, 0, modifier5, false, colors5, 0, null, $composer2, 0, 424);

            // The city block follows the plain-field shape, with input type 0 and bottom padding.
            String city = getCity(city$delegate);
            String cityHint = StringResources_androidKt.stringResource(ResourceStrings.orders_forms_address_add_city, $composer2, 0);
            TextFieldColors colors6 = textFieldDefaults.colors(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            androidx.compose.ui.Modifier modifier6 = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            boolean invalid6 = $composer2.changed(city$delegate) | onFormChangeFlags == 4 | $composer2.changed(street$delegate)
                    | $composer2.changed(roadType$delegate) | $composer2.changed(number$delegate) | $composer2.changed(postalCode$delegate)
                    | $composer2.changed(province$delegate) | $composer2.changed(country$delegate) | $composer2.changed(flatDoor$delegate);
            Object onCity = $composer2.rememberedValue();
            if (invalid6 || onCity == composerCompanion.getEmpty()) {
                onCity = (Function1) value -> onCityChange(city$delegate, onFormChange, street$delegate, roadType$delegate,
                        number$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.updateRememberedValue(onCity);
            }
            TextFieldForms.textFieldGrayWithHint(city, (Function1) onCity, cityHint, 0, modifier6, false, colors6, 0, null, $composer2, 0, 424);

            // Postal code starts empty, per postalCodeState, and reports whatever the user types.
            String postalCode = getPostalCode(postalCode$delegate);
            String zipCodeHint = StringResources_androidKt.stringResource(ResourceStrings.orders_forms_address_add_zipCode, $composer2, 0);
            TextFieldColors colors7 = textFieldDefaults.colors(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            // Uses the same inputTypes.d() value as the number field.
            int postalCodeInputType = inputTypes.d();
            // Checks the same key set, with postal code listed first.
            boolean invalid7 = $composer2.changed(postalCode$delegate) | onFormChangeFlags == 4 | $composer2.changed(street$delegate)
                    | $composer2.changed(roadType$delegate) | $composer2.changed(number$delegate) | $composer2.changed(city$delegate)
                    | $composer2.changed(province$delegate) | $composer2.changed(country$delegate) | $composer2.changed(flatDoor$delegate);
            Object onPostalCode = $composer2.rememberedValue();
            if (invalid7 || onPostalCode == composerCompanion.getEmpty()) {
                onPostalCode = (Function1) value -> onPostalCodeChange(postalCode$delegate, onFormChange, street$delegate, roadType$delegate,
                        number$delegate, city$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.updateRememberedValue(onPostalCode);
            }
            // Passes null where the earlier fields pass the bottom-padding modifier, and uses its
            // own trailing masks.
            TextFieldForms.textFieldGrayWithHint(postalCode, (Function1) onPostalCode, zipCodeHint, postalCodeInputType, null, false, colors7, 0, null, $composer2, 3072, 432);

            // The country field starts with the resource default and is the last child of the
            // column.
            String country = getCountry(country$delegate);
            String countryHint = StringResources_androidKt.stringResource(ResourceStrings.orders_forms_address_add_country, $composer2, 0);
            TextFieldColors colors8 = textFieldDefaults.colors(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            // Country uses input type 0, like the plain text fields.
            int countryInputType = 0;
            // Lists postal code first, like the postal code block, but still checks all eight
            // states and the callback.
            boolean invalid8 = $composer2.changed(postalCode$delegate) | onFormChangeFlags == 4 | $composer2.changed(street$delegate)
                    | $composer2.changed(roadType$delegate) | $composer2.changed(number$delegate) | $composer2.changed(city$delegate)
                    | $composer2.changed(province$delegate) | $composer2.changed(country$delegate) | $composer2.changed(flatDoor$delegate);
            Object onCountry = $composer2.rememberedValue();
            // onCountryFieldChange receives postalCode$delegate as its first argument only to
            // forward it to emitAddress. It writes country$delegate itself.
            if (invalid8 || onCountry == composerCompanion.getEmpty()) {
                onCountry = (Function1) value -> onCountryFieldChange(postalCode$delegate, onFormChange, street$delegate, roadType$delegate,
                        number$delegate, city$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.updateRememberedValue(onCountry);
            }
            // Passes null for the modifier and its own trailing masks, like the postal code field.
            TextFieldForms.textFieldGrayWithHint(country, (Function1) onCountry, countryHint, countryInputType, null, false, colors8, 0, null, $composer2, 199680, 408);
            // Closes the column node that was opened with startReusableNode, after all eight
            // children have been emitted.
            $composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the previous output stays in place and no callback or state is
            // touched.
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this pass can trigger a recomposition, and
        // in that case no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart reuses the original $changed and onFormChange.
            // restartDeliveryAddressForm then adds the force bit.
            endRestartGroup.updateScope((composer, force) -> restartDeliveryAddressForm(onFormChange, $changed, (Composer) composer, (Integer) force));
        }
    }

    // Builds the address from the current field values; the flat field text is split at the first comma into flat and door.
    private static final void emitAddress(Function1 onChange, MutableState street, MutableState roadType, MutableState number, MutableState city, MutableState postalCode, MutableState province, MutableState country, MutableState flatDoor) {
        // Builds a new DeliveryAddressBO on every call, so each edit hands the callback a fresh
        // object. The constructor order is street, road type, number, city, postal code, province,
        // country, and then the values taken from the flat text. That order differs from the
        // on-screen order, so a new field has to go into its matching constructor slot. The
        // remaining slots get null, or "" for the last one.
        onChange.invoke(new DeliveryAddressBO(null, getStreet(street), getRoadType(roadType), getNumber(number), getCity(city), getPostalCode(postalCode), getProvince(province), getCountry(country), null, null, null, shrunk.kotlin.text.StringsKt.V0(getFlatDoor(flatDoor), ",", null, 2, null), StringsKt.trim(shrunk.kotlin.text.StringsKt.N0(getFlatDoor(flatDoor), ",", null, 2, null)).toString(), ""));
    }

    /**
     * With the debug flag the seed is the preview address, so the seeded fields start filled and
     * the address is reported once. Otherwise the seed is null, those fields start as "", and no
     * report is sent until the first edit.
     */
    private static final MutableState previewState() {
        // Only the first composition calls this, through the cached factory and rememberSaveable.
        return SnapshotStateKt.j(FeatureFlags.INSTANCE.isDebugFlag() ? DeliveryAddressBO.Companion.getDeliveryAddressPreview() : null, null, 2, null);
    }

    /**
     * Read by the road type field and by emitAddress. The cast relies on roadTypeState and
     * setRoadType storing only strings.
     */
    private static final String getRoadType(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setRoadType(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Seeds the road type field. A null address or a null road type becomes "".
     */
    private static final MutableState roadTypeState(MutableState mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String roadType = address != null ? address.getRoadType() : null;
        if (roadType == null) {
            roadType = "";
        }
        return SnapshotStateKt.j(roadType, null, 2, null);
    }

    /**
     * Read by the street field and by emitAddress for the first constructor value after the
     * leading null.
     */
    private static final String getStreet(MutableState mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setStreet(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Seeds the street field. A null address or a null street becomes "".
     */
    private static final MutableState streetState(MutableState mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String street = address != null ? address.getStreet() : null;
        if (street == null) {
            street = "";
        }
        return SnapshotStateKt.j(street, null, 2, null);
    }

    /**
     * Seeds the number field. A null address or a null number becomes "".
     */
    private static final MutableState numberState(MutableState mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String number = address != null ? address.getNumber() : null;
        if (number == null) {
            number = "";
        }
        return SnapshotStateKt.j(number, null, 2, null);
    }

    /**
     * Called only from onProvinceChange.
     */
    private static final void setProvince(MutableState mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Writes the new province first and then emits, because emitAddress reads every state. With
     * the steps reversed, the callback would get the text from before this keystroke. It returns
     * Unit so that it fits the Function1 that the text field calls.
     */
    private static final Unit onProvinceChange(MutableState province$delegate, Function1 onFormChange, MutableState street$delegate, MutableState roadType$delegate, MutableState number$delegate, MutableState city$delegate, MutableState postalCode$delegate, MutableState country$delegate, MutableState flatDoor$delegate, String it) {
        setProvince(province$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    /**
     * Same order as onProvinceChange: it stores the road type text first and then reports the
     * whole address.
     */
    private static final Unit onRoadTypeChange(MutableState roadType$delegate, Function1 onFormChange, MutableState street$delegate, MutableState number$delegate, MutableState city$delegate, MutableState postalCode$delegate, MutableState province$delegate, MutableState country$delegate, MutableState flatDoor$delegate, String it) {
        setRoadType(roadType$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    /**
     * Stores the street text first and then reports. The other seven states are only read.
     */
    private static final Unit onStreetChange(MutableState street$delegate, Function1 onFormChange, MutableState roadType$delegate, MutableState number$delegate, MutableState city$delegate, MutableState postalCode$delegate, MutableState province$delegate, MutableState country$delegate, MutableState flatDoor$delegate, String it) {
        setStreet(street$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    /**
     * Stores the number text first and then reports the full address built from all eight states.
     */
    private static final Unit onNumberChange(MutableState number$delegate, Function1 onFormChange, MutableState street$delegate, MutableState roadType$delegate, MutableState city$delegate, MutableState postalCode$delegate, MutableState province$delegate, MutableState country$delegate, MutableState flatDoor$delegate, String it) {
        setNumber(number$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    /**
     * Stores the raw flat text unsplit. Only the reported address carries the split parts, so the
     * field keeps showing exactly what was typed.
     */
    private static final Unit onFlatDoorChange(MutableState flatDoor$delegate, Function1 onFormChange, MutableState street$delegate, MutableState roadType$delegate, MutableState number$delegate, MutableState city$delegate, MutableState postalCode$delegate, MutableState province$delegate, MutableState country$delegate, String it) {
        setFlatDoor(flatDoor$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    /**
     * Stores the city text first and then reports the full address.
     */
    private static final Unit onCityChange(MutableState city$delegate, Function1 onFormChange, MutableState street$delegate, MutableState roadType$delegate, MutableState number$delegate, MutableState postalCode$delegate, MutableState province$delegate, MutableState country$delegate, MutableState flatDoor$delegate, String it) {
        setCity(city$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    /**
     * Stores the postal code text first. This is the only way the postal code ever becomes
     * non-empty.
     */
    private static final Unit onPostalCodeChange(MutableState postalCode$delegate, Function1 onFormChange, MutableState street$delegate, MutableState roadType$delegate, MutableState number$delegate, MutableState city$delegate, MutableState province$delegate, MutableState country$delegate, MutableState flatDoor$delegate, String it) {
        setPostalCode(postalCode$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    /**
     * Writes country$delegate directly, because there is no country setter helper.
     * postalCode$delegate is only forwarded to emitAddress.
     */
    private static final Unit onCountryFieldChange(MutableState postalCode$delegate, Function1 onFormChange, MutableState street$delegate, MutableState roadType$delegate, MutableState number$delegate, MutableState city$delegate, MutableState province$delegate, MutableState country$delegate, MutableState flatDoor$delegate, String it) {
        country$delegate.setValue(it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    /**
     * Reruns the whole form with the same callback. It is invoked through the restart scope
     * registered in deliveryAddressForm.
     */
    private static final Unit restartDeliveryAddressForm(Function1 onFormChange, int $changed, Composer $composer, int $force) {
        // OR-ing in 1 sets the force bit, so the rerun executes the body even when the callback
        // flags say nothing changed.
        deliveryAddressForm(onFormChange, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
