package orders.delivery;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import animation.DimensionsKt;

import b3.h_2;

import c20.o_2;

import com.melnenex.domain.usecase.models.orders.DeliveryAddressBO;

import app.composables.ColorTokensKt;
import app.composables.TextFieldForms;

import e1.eh_2;
import e1.hh_2;

import build.flags.FeatureFlags;

import h1.c0_2;
import h1.e5_2;
import h1.g2_2;
import h1.k4_2;
import h1.m_2;
import h1.o0_2;
import h1.o3_2;
import h1.r_2;
import h1.x5_2;

import kotlin.Unit;

import l3.z_2;

import resources.ResourceArrays;
import resources.ResourceStrings;

import s10.a_2;
import s10.l_2;

import t1.f_2;

import u2.p0_2;

import x1.e_2;
import x1.k_2;

/**
 * Holds the delivery address form and its per-field helpers. Each field keeps its own state
 * object, and every edit rebuilds the whole address from all of them.
 */
public abstract class DeliveryAddressFormKt {
    /**
     * All field states share the type g2_2, so passing the wrong state to a getter still compiles
     * but fails the String cast at runtime.
     */
    private static final String getNumber(g2_2 mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setNumber(g2_2 mutableState, String str) {
        mutableState.setValue(str);
    }

    private static final DeliveryAddressBO getAddress(g2_2 mutableState) {
        return (DeliveryAddressBO) mutableState.getValue();
    }

    /**
     * Builds the initial flat field as flat, one space, then door, with a missing address or
     * missing part counted as "". For example, flat "3" and door "B" give "3 B", and a null
     * address gives " ". That text then passes through o_2.a1 before becoming the field value.
     */
    private static final g2_2 flatDoorState(g2_2 mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String str = "";
        String flat = address != null ? address.getFlat() : null;
        if (flat == null) {
            flat = "";
        }
        StringBuilder append = new StringBuilder().append(flat).append(' ');
        DeliveryAddressBO address2 = getAddress(mutableState);
        if (address2 != null) {
            String door = address2.getDoor();
            if (door != null) {
                str = door;
            }
        }
        return e5_2.j(o_2.a1(append.append(str).toString()).toString(), null, 2, null);
    }

    private static final String getFlatDoor(g2_2 mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setFlatDoor(g2_2 mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Like the province, road type, street and number factories, this reads only the seed address.
     * A null address or a null field both start the field empty.
     */
    private static final g2_2 cityState(g2_2 mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String city = address != null ? address.getCity() : null;
        if (city == null) {
            city = "";
        }
        return e5_2.j(city, null, 2, null);
    }

    private static final String getCity(g2_2 mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setCity(g2_2 mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Always starts empty. The seed address's postal code is not read here.
     */
    private static final g2_2 postalCodeState() {
        return e5_2.j("", null, 2, null);
    }

    private static final String getPostalCode(g2_2 mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setPostalCode(g2_2 mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Seeded from the caller's value, which is the first entry of the countries resource array,
     * and not from the seed address.
     */
    private static final g2_2 countryState(String str) {
        return e5_2.j(str, null, 2, null);
    }

    private static final String getCountry(g2_2 mutableState) {
        return (String) mutableState.getValue();
    }

    private static final g2_2 provinceState(g2_2 mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String province = address != null ? address.getProvince() : null;
        if (province == null) {
            province = "";
        }
        return e5_2.j(province, null, 2, null);
    }

    private static final String getProvince(g2_2 mutableState) {
        return (String) mutableState.getValue();
    }

    /**
     * Shows province, road type, street, number, flat/door, city, postal code and country fields
     * in that order. Each edit stores the new text in that field's state and sends a fresh
     * DeliveryAddressBO built from all eight fields to onFormChange.
     */
    public static final void deliveryAddressForm(l_2 onFormChange, r_2 $composer, int $changed) {
        r_2 $composer2 = $composer.j(-150642250);
        int $dirty;
        // Records whether onFormChange changed unless the caller already provided that state
        if (($changed & 6) == 0) {
            // 4 marks onFormChange as changed and 2 as unchanged. Later code tests these same
            // values with ($dirty & 0xe) == 4 and ($dirty & 3) != 2.
            $dirty = $changed | ($composer2.E(onFormChange) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The body always runs when onFormChange is not reported unchanged. When it is reported
        // unchanged, the second argument ($dirty & 1) decides, and the else branch skips the body.
        if ($composer2.q(($dirty & 3) != 2, $dirty & 1)) {
            if (c0_2.j()) {
                c0_2.n(-150642250, $dirty, -1,
                        "com.belsanex.tmbmobile.ui.dalbevan.orders.delivery.composables.DeliveryAddressFormCO (DeliveryAddressFormCO.kt:30)");
            }
            Context context = (Context) $composer2.o(AndroidCompositionLocals_androidKt.getLocalContext());
            Object addressFactory = $composer2.C();
            r_2.a_2 composerCompanion = r_2.a;
            if (addressFactory == composerCompanion.a()) {
                // The seed factory has no key besides the empty-slot check, so the seed address is
                // chosen once and kept on later passes.
                addressFactory = (a_2) () -> previewState();
                $composer2.u(addressFactory);
            }
            g2_2 address$delegate = (g2_2) f_2.j(new Object[0], (a_2) addressFactory, $composer2, 48);
            boolean provinceInvalid = $composer2.W(address$delegate);
            Object provinceFactory = $composer2.C();
            // Each field's initial-state factory is rebuilt when address$delegate changes, so a
            // different seed address reseeds every field that reads it.
            if (provinceInvalid || provinceFactory == composerCompanion.a()) {
                provinceFactory = (a_2) () -> provinceState(address$delegate);
                $composer2.u(provinceFactory);
            }
            g2_2 province$delegate = (g2_2) f_2.j(new Object[0], (a_2) provinceFactory, $composer2, 0);
            boolean roadTypeInvalid = $composer2.W(address$delegate);
            Object roadTypeFactory = $composer2.C();
            if (roadTypeInvalid || roadTypeFactory == composerCompanion.a()) {
                roadTypeFactory = (a_2) () -> roadTypeState(address$delegate);
                $composer2.u(roadTypeFactory);
            }
            g2_2 roadType$delegate = (g2_2) f_2.j(new Object[0], (a_2) roadTypeFactory, $composer2, 0);
            boolean streetInvalid = $composer2.W(address$delegate);
            Object streetFactory = $composer2.C();
            if (streetInvalid || streetFactory == composerCompanion.a()) {
                streetFactory = (a_2) () -> streetState(address$delegate);
                $composer2.u(streetFactory);
            }
            g2_2 street$delegate = (g2_2) f_2.j(new Object[0], (a_2) streetFactory, $composer2, 0);
            boolean numberInvalid = $composer2.W(address$delegate);
            Object numberFactory = $composer2.C();
            if (numberInvalid || numberFactory == composerCompanion.a()) {
                numberFactory = (a_2) () -> numberState(address$delegate);
                $composer2.u(numberFactory);
            }
            g2_2 number$delegate = (g2_2) f_2.j(new Object[0], (a_2) numberFactory, $composer2, 0);
            boolean flatDoorInvalid = $composer2.W(address$delegate);
            Object flatDoorFactory = $composer2.C();
            if (flatDoorInvalid || flatDoorFactory == composerCompanion.a()) {
                flatDoorFactory = (a_2) () -> flatDoorState(address$delegate);
                $composer2.u(flatDoorFactory);
            }
            g2_2 flatDoor$delegate = (g2_2) f_2.j(new Object[0], (a_2) flatDoorFactory, $composer2, 0);
            boolean cityInvalid = $composer2.W(address$delegate);
            Object cityFactory = $composer2.C();
            if (cityInvalid || cityFactory == composerCompanion.a()) {
                cityFactory = (a_2) () -> cityState(address$delegate);
                $composer2.u(cityFactory);
            }
            g2_2 city$delegate = (g2_2) f_2.j(new Object[0], (a_2) cityFactory, $composer2, 0);
            Object postalCodeFactory = $composer2.C();
            if (postalCodeFactory == composerCompanion.a()) {
                postalCodeFactory = (a_2) () -> postalCodeState();
                $composer2.u(postalCodeFactory);
            }
            g2_2 postalCode$delegate = (g2_2) f_2.j(new Object[0], (a_2) postalCodeFactory, $composer2, 48);
            // The array must hold at least one entry, otherwise countries[0] throws
            // ArrayIndexOutOfBoundsException.
            String[] countries = context.getResources().getStringArray(ResourceArrays.countries);
            String defaultCountry = countries[0];
            // The country factory is rebuilt whenever the first array entry differs from the one
            // it captured.
            boolean countryInvalid = $composer2.W(defaultCountry);
            Object countryFactory = $composer2.C();
            if (countryInvalid || countryFactory == composerCompanion.a()) {
                countryFactory = (a_2) () -> countryState(defaultCountry);
                $composer2.u(countryFactory);
            }
            g2_2 country$delegate = (g2_2) f_2.j(new Object[0], (a_2) countryFactory, $composer2, 0);
            // This runs on every pass through this body, not only after edits. address$delegate is
            // never written in this file, so it always reports the seed address and never the
            // edited field values.
            DeliveryAddressBO address = getAddress(address$delegate);
            if (address != null) {
                onFormChange.invoke(address);
            }
            x1.o_2.a_2 modifierCompanion = x1.o_2.a_5;
            x1.o_2 formModifier = SizeKt.h(PaddingKt.p(PaddingKt.p(modifierCompanion, 0.0F, DimensionsKt.getSpacing8(), 1, null),
                    DimensionsKt.getSpacing20(), 0.0F, 2, null), 0.0F, 1, null);
            p0_2 columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.n(), e_2.a.k(), $composer2, 0);
            int compoundKeyHash = Long.hashCode(m_2.b($composer2, 0));
            o0_2 localMap = $composer2.s();
            x1.o_2 materialized = k_2.f($composer2, formModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            a_2 factory = companion.getConstructor();
            if ($composer2.l() == null) {
                m_2.d();
            }
            $composer2.J();
            if ($composer2.g()) {
                $composer2.V(factory);
            } else {
                $composer2.t();
            }
            r_2 updater = x5_2.c($composer2);
            x5_2.i(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            x5_2.i(updater, localMap, companion.getSetResolvedCompositionLocals());
            x5_2.d(updater, compoundKeyHash, companion.getSetCompositeKeyHash());
            x5_2.g(updater, companion.a());
            x5_2.i(updater, materialized, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;

            String province = getProvince(province$delegate);
            String provinceHint = h_2.b(ResourceStrings.orders_forms_address_add_province, $composer2, 0);
            hh_2 textFieldDefaults = hh_2.a;
            eh_2 colors = textFieldDefaults.h(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            x1.o_2 modifier = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            boolean provinceChanged = $composer2.W(province$delegate);
            // Set when the caller reports a changed onFormChange
            int onFormChangeFlags = $dirty & 0xe;
            // Each handler captures onFormChange and all nine field states. It must be rebuilt
            // when any of them changes, or an edit would write to or report through an outdated
            // object.
            boolean invalid = provinceChanged | onFormChangeFlags == 4 | $composer2.W(street$delegate) | $composer2.W(roadType$delegate)
                    | $composer2.W(number$delegate) | $composer2.W(city$delegate) | $composer2.W(postalCode$delegate)
                    | $composer2.W(country$delegate) | $composer2.W(flatDoor$delegate);
            Object onProvince = $composer2.C();
            if (invalid || onProvince == composerCompanion.a()) {
                onProvince = (l_2) value -> onProvinceChange(province$delegate, onFormChange, street$delegate, roadType$delegate,
                        number$delegate, city$delegate, postalCode$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.u(onProvince);
            }
            TextFieldForms.textFieldGrayWithHint(province, (l_2) onProvince, provinceHint, 0, modifier, false, colors, 0, null, $composer2, 0, 424);

            String roadType = getRoadType(roadType$delegate);
            String roadTypeHint = h_2.b(ResourceStrings.orders_forms_address_add_roadType, $composer2, 0);
            eh_2 colors2 = textFieldDefaults.h(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            x1.o_2 modifier2 = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            boolean invalid2 = $composer2.W(roadType$delegate) | onFormChangeFlags == 4 | $composer2.W(street$delegate)
                    | $composer2.W(number$delegate) | $composer2.W(city$delegate) | $composer2.W(postalCode$delegate)
                    | $composer2.W(province$delegate) | $composer2.W(country$delegate) | $composer2.W(flatDoor$delegate);
            Object onRoadType = $composer2.C();
            if (invalid2 || onRoadType == composerCompanion.a()) {
                onRoadType = (l_2) value -> onRoadTypeChange(roadType$delegate, onFormChange, street$delegate, number$delegate,
                        city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.u(onRoadType);
            }
            TextFieldForms.textFieldGrayWithHint(roadType, (l_2) onRoadType, roadTypeHint, 0, modifier2, false, colors2, 0, null, $composer2, 0, 424);

            String street = getStreet(street$delegate);
            String streetHint = h_2.b(ResourceStrings.orders_forms_address_add_street, $composer2, 0);
            eh_2 colors3 = textFieldDefaults.h(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            x1.o_2 modifier3 = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            boolean invalid3 = $composer2.W(street$delegate) | onFormChangeFlags == 4 | $composer2.W(roadType$delegate)
                    | $composer2.W(number$delegate) | $composer2.W(city$delegate) | $composer2.W(postalCode$delegate)
                    | $composer2.W(province$delegate) | $composer2.W(country$delegate) | $composer2.W(flatDoor$delegate);
            Object onStreet = $composer2.C();
            if (invalid3 || onStreet == composerCompanion.a()) {
                onStreet = (l_2) value -> onStreetChange(street$delegate, onFormChange, roadType$delegate, number$delegate,
                        city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.u(onStreet);
            }
            TextFieldForms.textFieldGrayWithHint(street, (l_2) onStreet, streetHint, 0, modifier3, false, colors3, 0, null, $composer2, 0, 424);

            String number = getNumber(number$delegate);
            String numberHint = h_2.b(ResourceStrings.orders_forms_address_add_streetNumber, $composer2, 0);
            eh_2 colors4 = textFieldDefaults.h(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            x1.o_2 modifier4 = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            z_2.a_2 inputTypes = z_2.b;
            // Number, postal code and country all pass this same inputTypes.d() value. The other
            // fields pass 0.
            int numberInputType = inputTypes.d();
            boolean invalid4 = $composer2.W(number$delegate) | onFormChangeFlags == 4 | $composer2.W(street$delegate)
                    | $composer2.W(roadType$delegate) | $composer2.W(city$delegate) | $composer2.W(postalCode$delegate)
                    | $composer2.W(province$delegate) | $composer2.W(country$delegate) | $composer2.W(flatDoor$delegate);
            Object onNumber = $composer2.C();
            if (invalid4 || onNumber == composerCompanion.a()) {
                l_2 function1 = value -> onNumberChange(number$delegate, onFormChange, street$delegate, roadType$delegate,
                        city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.u(function1);
                onNumber = function1;
            }
            TextFieldForms.textFieldGrayWithHint(number, (l_2) onNumber, numberHint, numberInputType, modifier4, false, colors4, 0, null, $composer2, 3072, 416);

            String flatDoor = getFlatDoor(flatDoor$delegate);
            String flatHint = h_2.b(ResourceStrings.orders_forms_address_add_flat, $composer2, 0);
            eh_2 colors5 = textFieldDefaults.h(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            x1.o_2 modifier5 = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            boolean invalid5 = $composer2.W(flatDoor$delegate) | onFormChangeFlags == 4 | $composer2.W(street$delegate)
                    | $composer2.W(roadType$delegate) | $composer2.W(number$delegate) | $composer2.W(city$delegate)
                    | $composer2.W(postalCode$delegate) | $composer2.W(province$delegate) | $composer2.W(country$delegate);
            Object onFlatDoor = $composer2.C();
            if (invalid5 || onFlatDoor == composerCompanion.a()) {
                onFlatDoor = (l_2) value -> onFlatDoorChange(flatDoor$delegate, onFormChange, street$delegate, roadType$delegate,
                        number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, (String) value);
                $composer2.u(onFlatDoor);
            }
            TextFieldForms.textFieldGrayWithHint(flatDoor, (l_2) onFlatDoor, flatHint, 0, modifier5, false, colors5, 0, null, $composer2, 0, 424);

            String city = getCity(city$delegate);
            String cityHint = h_2.b(ResourceStrings.orders_forms_address_add_city, $composer2, 0);
            eh_2 colors6 = textFieldDefaults.h(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            x1.o_2 modifier6 = PaddingKt.r(modifierCompanion, 0.0F, 0.0F, 0.0F, DimensionsKt.getSpacing16(), 7, null);
            boolean invalid6 = $composer2.W(city$delegate) | onFormChangeFlags == 4 | $composer2.W(street$delegate)
                    | $composer2.W(roadType$delegate) | $composer2.W(number$delegate) | $composer2.W(postalCode$delegate)
                    | $composer2.W(province$delegate) | $composer2.W(country$delegate) | $composer2.W(flatDoor$delegate);
            Object onCity = $composer2.C();
            if (invalid6 || onCity == composerCompanion.a()) {
                onCity = (l_2) value -> onCityChange(city$delegate, onFormChange, street$delegate, roadType$delegate,
                        number$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.u(onCity);
            }
            TextFieldForms.textFieldGrayWithHint(city, (l_2) onCity, cityHint, 0, modifier6, false, colors6, 0, null, $composer2, 0, 424);

            String postalCode = getPostalCode(postalCode$delegate);
            String zipCodeHint = h_2.b(ResourceStrings.orders_forms_address_add_zipCode, $composer2, 0);
            eh_2 colors7 = textFieldDefaults.h(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            int postalCodeInputType = inputTypes.d();
            boolean invalid7 = $composer2.W(postalCode$delegate) | onFormChangeFlags == 4 | $composer2.W(street$delegate)
                    | $composer2.W(roadType$delegate) | $composer2.W(number$delegate) | $composer2.W(city$delegate)
                    | $composer2.W(province$delegate) | $composer2.W(country$delegate) | $composer2.W(flatDoor$delegate);
            Object onPostalCode = $composer2.C();
            if (invalid7 || onPostalCode == composerCompanion.a()) {
                onPostalCode = (l_2) value -> onPostalCodeChange(postalCode$delegate, onFormChange, street$delegate, roadType$delegate,
                        number$delegate, city$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.u(onPostalCode);
            }
            // Postal code and country get null instead of the bottom-spacing modifier the earlier
            // fields use.
            TextFieldForms.textFieldGrayWithHint(postalCode, (l_2) onPostalCode, zipCodeHint, postalCodeInputType, null, false, colors7, 0, null, $composer2, 3072, 432);

            String country = getCountry(country$delegate);
            String countryHint = h_2.b(ResourceStrings.orders_forms_address_add_country, $composer2, 0);
            eh_2 colors8 = textFieldDefaults.h(0L, 0L, 0L, 0L, ColorTokensKt.getTextColor(), 0L, 0L, 0L, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, $composer2,
                    24576, 0, 0, 0, 3072, 2147483631, 4095);
            int countryInputType = inputTypes.d();
            boolean invalid8 = $composer2.W(postalCode$delegate) | onFormChangeFlags == 4 | $composer2.W(street$delegate)
                    | $composer2.W(roadType$delegate) | $composer2.W(number$delegate) | $composer2.W(city$delegate)
                    | $composer2.W(province$delegate) | $composer2.W(country$delegate) | $composer2.W(flatDoor$delegate);
            Object onCountry = $composer2.C();
            if (invalid8 || onCountry == composerCompanion.a()) {
                onCountry = (l_2) value -> onCountryFieldChange(postalCode$delegate, onFormChange, street$delegate, roadType$delegate,
                        number$delegate, city$delegate, province$delegate, country$delegate, flatDoor$delegate, (String) value);
                $composer2.u(onCountry);
            }
            TextFieldForms.textFieldGrayWithHint(country, (l_2) onCountry, countryHint, countryInputType, null, false, colors8, 0, null, $composer2, 199680, 400);
            $composer2.w();
            if (c0_2.j()) {
                c0_2.m();
            }
        } else {
            $composer2.N();
        }
        k4_2 endRestartGroup = $composer2.m();
        if (endRestartGroup != null) {
            // Re-runs the form with the same onFormChange and the original $changed. The flag
            // adjustment happens in restartDeliveryAddressForm.
            endRestartGroup.a((composer, force) -> restartDeliveryAddressForm(onFormChange, $changed, (r_2) composer, (Integer) force));
        }
    }

    // Builds the address from the current field values; the flat field text is split at the first comma into flat and door.
    private static final void emitAddress(l_2 onChange, g2_2 street, g2_2 roadType, g2_2 number, g2_2 city, g2_2 postalCode, g2_2 province, g2_2 country, g2_2 flatDoor) {
        // Arguments are positional, and most are Strings, so swapping two of them still compiles.
        // Their order must stay street, road type, number, city, postal code, province, country,
        // with the flat and door parts after the three nulls. The address is rebuilt on every
        // keystroke, so nothing from the seed address except what the fields hold reaches the
        // caller.
        onChange.invoke(new DeliveryAddressBO(null, getStreet(street), getRoadType(roadType), getNumber(number), getCity(city), getPostalCode(postalCode), getProvince(province), getCountry(country), null, null, null, o_2.V0(getFlatDoor(flatDoor), ",", null, 2, null), o_2.c1(o_2.N0(getFlatDoor(flatDoor), ",", null, 2, null)).toString(), ""));
    }

    /**
     * A seed address exists only when the debug flag is set. Otherwise every field reading the
     * address starts empty, and the form reports nothing until the first edit.
     */
    private static final g2_2 previewState() {
        return e5_2.j(FeatureFlags.INSTANCE.isDebugFlag() ? DeliveryAddressBO.Companion.getDeliveryAddressPreview() : null, null, 2, null);
    }

    private static final String getRoadType(g2_2 mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setRoadType(g2_2 mutableState, String str) {
        mutableState.setValue(str);
    }

    private static final g2_2 roadTypeState(g2_2 mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String roadType = address != null ? address.getRoadType() : null;
        if (roadType == null) {
            roadType = "";
        }
        return e5_2.j(roadType, null, 2, null);
    }

    private static final String getStreet(g2_2 mutableState) {
        return (String) mutableState.getValue();
    }

    private static final void setStreet(g2_2 mutableState, String str) {
        mutableState.setValue(str);
    }

    private static final g2_2 streetState(g2_2 mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String street = address != null ? address.getStreet() : null;
        if (street == null) {
            street = "";
        }
        return e5_2.j(street, null, 2, null);
    }

    private static final g2_2 numberState(g2_2 mutableState) {
        DeliveryAddressBO address = getAddress(mutableState);
        String number = address != null ? address.getNumber() : null;
        if (number == null) {
            number = "";
        }
        return e5_2.j(number, null, 2, null);
    }

    private static final void setProvince(g2_2 mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * The new value is stored before emitAddress so the reported address includes this keystroke.
     * Reversing the two calls would send the previous value. The other field handlers follow the
     * same order.
     */
    private static final Unit onProvinceChange(g2_2 province$delegate, l_2 onFormChange, g2_2 street$delegate, g2_2 roadType$delegate, g2_2 number$delegate, g2_2 city$delegate, g2_2 postalCode$delegate, g2_2 country$delegate, g2_2 flatDoor$delegate, String it) {
        setProvince(province$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    private static final Unit onRoadTypeChange(g2_2 roadType$delegate, l_2 onFormChange, g2_2 street$delegate, g2_2 number$delegate, g2_2 city$delegate, g2_2 postalCode$delegate, g2_2 province$delegate, g2_2 country$delegate, g2_2 flatDoor$delegate, String it) {
        setRoadType(roadType$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    private static final Unit onStreetChange(g2_2 street$delegate, l_2 onFormChange, g2_2 roadType$delegate, g2_2 number$delegate, g2_2 city$delegate, g2_2 postalCode$delegate, g2_2 province$delegate, g2_2 country$delegate, g2_2 flatDoor$delegate, String it) {
        setStreet(street$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    private static final Unit onNumberChange(g2_2 number$delegate, l_2 onFormChange, g2_2 street$delegate, g2_2 roadType$delegate, g2_2 city$delegate, g2_2 postalCode$delegate, g2_2 province$delegate, g2_2 country$delegate, g2_2 flatDoor$delegate, String it) {
        setNumber(number$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    private static final Unit onFlatDoorChange(g2_2 flatDoor$delegate, l_2 onFormChange, g2_2 street$delegate, g2_2 roadType$delegate, g2_2 number$delegate, g2_2 city$delegate, g2_2 postalCode$delegate, g2_2 province$delegate, g2_2 country$delegate, String it) {
        setFlatDoor(flatDoor$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    private static final Unit onCityChange(g2_2 city$delegate, l_2 onFormChange, g2_2 street$delegate, g2_2 roadType$delegate, g2_2 number$delegate, g2_2 postalCode$delegate, g2_2 province$delegate, g2_2 country$delegate, g2_2 flatDoor$delegate, String it) {
        setCity(city$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    private static final Unit onPostalCodeChange(g2_2 postalCode$delegate, l_2 onFormChange, g2_2 street$delegate, g2_2 roadType$delegate, g2_2 number$delegate, g2_2 city$delegate, g2_2 province$delegate, g2_2 country$delegate, g2_2 flatDoor$delegate, String it) {
        setPostalCode(postalCode$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    private static final Unit onCountryFieldChange(g2_2 postalCode$delegate, l_2 onFormChange, g2_2 street$delegate, g2_2 roadType$delegate, g2_2 number$delegate, g2_2 city$delegate, g2_2 province$delegate, g2_2 country$delegate, g2_2 flatDoor$delegate, String it) {
        setPostalCode(postalCode$delegate, it);
        emitAddress(onFormChange, street$delegate, roadType$delegate, number$delegate, city$delegate, postalCode$delegate, province$delegate, country$delegate, flatDoor$delegate);
        return Unit.INSTANCE;
    }

    /**
     * Sets the low bit of $changed before re-entering. That bit reaches the skip check as $dirty &
     * 1.
     */
    private static final Unit restartDeliveryAddressForm(l_2 onFormChange, int $changed, r_2 $composer, int $force) {
        deliveryAddressForm(onFormChange, $composer, o3_2.a($changed | 1));
        return Unit.INSTANCE;
    }
}
