/*
 * Models a bus line on top of LineBO, adding its stops, routes, alerts, special-schedule and
 * info-icon flags, and an optional subscription that marks it as a favorite. Family code and line
 * number drive most of the logic: codeLineGroup and getGroupName map a line to a group label,
 * either a letter or a numeric range such as 1-60. The filter methods compare a line's number,
 * company name or family name against a selection. The subscription getters read the subscription
 * first and fall back to the line's own name or number. Companion.sortList puts family 9 first,
 * then orders by orderFamily and order.
 */
package com.melnenex.domain.usecase.models.transportInfo;

import android.text.TextUtils;

import kotlin.text.StringsKt;

import com.melnenex.domain.usecase.models.subscriptions.ISubscriptionBO;
import com.melnenex.domain.usecase.models.subscriptions.SubscriptionTypeBO;
import com.melnenex.domain.usecase.models.subscriptions.jotmbe.JotmbeSubscriptionBO;
import com.melnenex.domain.usecase.models.tripPlanner.LocationBO;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

public final class BusBO extends LineBO implements Serializable, ISubscriptionBO {

    /**
     * Group label that codeLineGroup returns for every line of the special-schedule family, before
     * it looks at the code at all.
     */
    public static final String SPECIAL_SCHEDULE_OPERATOR_CODE = "M";
    /**
     * Family code that marks special-schedule lines; isBusWithSpecialSchedule and getGroupName
     * test it, and the sort comparator tests the same value as a literal 9.
     */
    public static final int SPECIAL_SCHEDULE_FAMILY_CODE = 9;
    public static final String TMB_COMPANY_NAME = "Transports Metropolitans de Barcelona";

    /**
     * Family code that getSubscriptionType maps to BAD_LINE; every other family, and a null one,
     * maps to BUS_LINE.
     */
    private static final int BAD_LINE_FAMILY_CODE = 10;

    /**
     * Range labels returned by codeLineGroup and getGroupName; each text matches the inclusive
     * bounds those methods test, so a bound changed in one place must be changed in the label too.
     */
    private static final String GROUP_LINE_1 = "1-60";
    private static final String GROUP_LINE_2 = "61-100";
    private static final String GROUP_LINE_3 = "101-120";
    private static final String GROUP_LINE_4 = "121-140";
    private static final String GROUP_LINE_5 = "141-200";
    /**
     * Letter labels that getGroupName returns for family codes 11, 6, 5 and 7 respectively.
     */
    private static final String GROUP_LINE_X = "X";
    private static final String GROUP_LINE_H = "H";
    private static final String GROUP_LINE_D = "D";
    private static final String GROUP_LINE_V = "V";

    public static final Companion Companion = new Companion(null);

    /** Companion.sortList under the static name the Kotlin callers write (BusBO.sortList). */
    public static List<BusBO> sortList(List<BusBO> list) {
        return Companion.sortList(list);
    }

    /**
     * Null means the line is not a favorite; isFavorite, the subscription getters and
     * getDescription all branch on it.
     */
    private JotmbeSubscriptionBO jotmbeSubscription;
    private List<BusStopBO> stops;
    private List<BusRouteBO> routes;
    /**
     * Starts as an empty list and its setter rejects null, so hasAlerts can call isEmpty without a
     * null check.
     */
    private List<BusAlertBO> alerts = CollectionsKt.emptyList();
    private String alertsLanguage = "";
    private boolean hasSpecialSchedule;
    private boolean showInfoIcon;

    // Applies the default values to the parameters whose bit is set in the mask
    public BusBO(
            String companyCode,
            String companyName,
            String familyName,
            Integer code,
            Integer color,
            String number,
            Integer familyCode,
            String description,
            String shortName,
            String longName,
            TransitNamespaceTypeBO type,
            Integer order,
            Integer orderFamily,
            String searchKey,
            String operatorKey,
            List<LocationBO> shape,
            int i,
            DefaultConstructorMarker constructorMarker) {

        // Bits 128 through 32768 cover the eighth to sixteenth parameters in order, description to
        // shape; a set bit replaces that argument with null, except type, which becomes bus. For
        // example, mask 1024 keeps every given value but forces type to bus, and the first seven
        // arguments are never replaced.
        this(companyCode, companyName, familyName, code, color, number, familyCode,
                (i & 128) != 0 ? null : description,
                (i & 256) != 0 ? null : shortName,
                (i & 512) != 0 ? null : longName,
                (i & 1024) != 0 ? TransitNamespaceTypeBO.bus : type,
                (i & 2048) != 0 ? null : order,
                (i & 4096) != 0 ? null : orderFamily,
                (i & 8192) != 0 ? null : searchKey,
                (i & 16384) != 0 ? null : operatorKey,
                (i & 32768) != 0 ? null : shape);
    }

    public BusBO(
            String companyCode,
            String companyName,
            String familyName,
            Integer code,
            Integer color,
            String number,
            Integer familyCode,
            String description,
            String shortName,
            String longName,
            TransitNamespaceTypeBO type,
            Integer order,
            Integer orderFamily,
            String searchKey,
            String operatorKey,
            List<LocationBO> shape) {
        // LineBO takes the arguments in a different order: number and familyCode come ahead of
        // description, and code and color come after orderFamily. Any change here has to follow
        // LineBO's signature.
        super(companyCode, companyName, familyName, number, familyCode,
                description, shortName, longName, type, order, orderFamily,
                code, color, searchKey, operatorKey, shape);
    }

    /**
     * True only when the company code equals the exact string "tmb.2"; a null code gives false.
     */
    public final boolean belogsToTMB() {
        return Intrinsics.areEqual(getCompanyCode(), "tmb.2");
    }

    /**
     * A string is in range only if it is non-empty and starts with a digit; it is then parsed
     * whole, so a code such as "12A" makes parseInt throw NumberFormatException. For example, "45"
     * with 1..60 gives true and "H4" gives false.
     */
    private boolean codeLineIsWithinRange(String $this$codeLineIsWithinRange, int min, int max) {
        boolean hasDigits = false;
        if ($this$codeLineIsWithinRange.length() > 0 && Character.isDigit($this$codeLineIsWithinRange.charAt(0))) {
            int codeLineInt = Integer.parseInt($this$codeLineIsWithinRange);
            if (min <= codeLineInt && codeLineInt <= max) {
                hasDigits = true;
            }
        }
        return hasDigits;
    }

    /**
     * Returns "M" for special-schedule lines, the first character for non-numeric codes, a range
     * label for codes 1 to 200, and "" otherwise. For example, "H12" gives "H", "75" gives
     * "61-100" and "250" gives "".
     */
    public final String codeLineGroup(String codeLine) {
        Intrinsics.checkNotNullParameter(codeLine, "codeLine");

        //First check bus type
        if (isBusWithSpecialSchedule()) {
            return SPECIAL_SCHEDULE_OPERATOR_CODE;
        }

        //Second filter dealing with alphabetic code
        if (codeLine.length() > 0 && !Character.isDigit(codeLine.charAt(0))) {
            return String.valueOf(codeLine.charAt(0));
        }

        //Third filter dealing with numeric code
        if (codeLineIsWithinRange(codeLine, 1, 60)) {
            return GROUP_LINE_1;
        }

        if (codeLineIsWithinRange(codeLine, 61, 100)) {
            return GROUP_LINE_2;
        }

        if (codeLineIsWithinRange(codeLine, 101, 120)) {
            return GROUP_LINE_3;
        }

        if (codeLineIsWithinRange(codeLine, 121, 140)) {
            return GROUP_LINE_4;
        }

        if (codeLineIsWithinRange(codeLine, 141, 200)) {
            return GROUP_LINE_5;
        }

        return "";
    }

    /**
     * Case-sensitive prefix match on this line's number, so "H1" matches number "H12"; a null
     * number never matches.
     */
    public final boolean filterByCode(String codeLine) {
        Intrinsics.checkNotNullParameter(codeLine, "codeLine");
        String number = getNumber();
        return number != null ? StringsKt.startsWith(number, codeLine, false) : false;
    }

    /**
     * Groups the given line string with codeLineGroup and compares the result to codeLine. Because
     * codeLineGroup checks this bus's family first, a special-schedule bus matches only codeLine
     * "M", whatever line is passed.
     */
    public final boolean filterByCodeLine(String codeLine, String line) {
        Intrinsics.checkNotNullParameter(codeLine, "codeLine");
        Intrinsics.checkNotNullParameter(line, "line");
        return Intrinsics.areEqual(codeLine, codeLineGroup(line));
    }

    /**
     * Exact, case-sensitive comparison with the company name; a null company name never matches,
     * because operator is non-null.
     */
    public final boolean filterByOperator(String operator) {
        Intrinsics.checkNotNullParameter(operator, "operator");
        return Intrinsics.areEqual(getCompanyName(), operator);
    }

    public final List<BusAlertBO> getAlerts() {
        return this.alerts;
    }

    public final String getAlertsLanguage() {
        return this.alertsLanguage;
    }

    @Override
    public String getDescription() {
        JotmbeSubscriptionBO it = getJotmbeSubscription();
        if (it != null ) {
            String description = it.getDescription();
            if (description != null){
                return description;
            }
        }
        String name = getName();
        return name != null ? name : "";
    }

    /**
     * Returns null when the number is empty or null; otherwise picks a label from the family code,
     * and falls back to the numeric ranges of the parsed code.
     */
    public final String getGroupName(String specialGroup) {
        Intrinsics.checkNotNullParameter(specialGroup, "specialGroup");
        Integer code = null;
        String codeStr = getCode();
        // The code is parsed before the empty-number check, so a non-numeric code throws
        // NumberFormatException even for lines that would have returned null.
        if (codeStr != null) {
            code = Integer.parseInt(codeStr);
        }

        if (TextUtils.isEmpty(getNumber())) {
            return null;
        }

        Integer familyCode = getFamilyCode();
        // Family codes are checked in turn: 5 gives D, 6 gives H, 7 gives V, 9 gives the caller's
        // specialGroup and 11 gives X; any other family, or a null one, goes on to the numeric
        // ranges.
        if (familyCode == null || familyCode != 5) {
            Integer familyCode2 = getFamilyCode();
            if (familyCode2 == null || familyCode2 != 6) {
                Integer familyCode3 = getFamilyCode();
                if (familyCode3 == null || familyCode3 != 7) {
                    Integer familyCode4 = getFamilyCode();
                    if (familyCode4 == null || familyCode4 != SPECIAL_SCHEDULE_FAMILY_CODE) {
                        Integer familyCode5 = getFamilyCode();
                        if (familyCode5 == null || familyCode5 != 11) {
                            // Codes are matched against inclusive ranges; a null code, or one
                            // below 1 or above 140, gets "141-200", so code 305 is labelled
                            // 141-200.
                            if (code != null && new IntRange(1, 60).contains(code))
                                return GROUP_LINE_1;
                            if (code != null && new IntRange(61, 100).contains(code))
                                return GROUP_LINE_2;
                            if (code != null && new IntRange(101, 120).contains(code))
                                return GROUP_LINE_3;
                            if (code != null && new IntRange(121, 140).contains(code))
                                return GROUP_LINE_4;
                            return GROUP_LINE_5;
                        }
                        return GROUP_LINE_X;
                    }
                    return specialGroup;
                }
                return GROUP_LINE_V;
            }
            return GROUP_LINE_H;
        }
        return GROUP_LINE_D;
    }

    public final boolean getHasSpecialSchedule() {
        return this.hasSpecialSchedule;
    }

    @Override
    public JotmbeSubscriptionBO getJotmbeSubscription() {
        return this.jotmbeSubscription;
    }

    public final List<BusRouteBO> getRoutes() {
        return this.routes;
    }

    @Override
    public boolean getShowInfoIcon() {
        return this.showInfoIcon;
    }

    public final List<BusStopBO> getStops() {
        return this.stops;
    }

    @Override
    public JotmbeSubscriptionBO getSubscription() {
        return getJotmbeSubscription();
    }

    @Override
    public String getSubscriptionCode() {
        JotmbeSubscriptionBO jotmbeSubscription = getJotmbeSubscription();
        String code;

        if (jotmbeSubscription != null) {
            code = jotmbeSubscription.getCode();
            return code != null ? code : "";
        }
        return "";
    }

    @Override
    public String getSubscriptionElement() {
        JotmbeSubscriptionBO it = getJotmbeSubscription();
        if (it != null) {
            String element = it.getElement();
            if (element != null) {
                return element;
            }
        }
        String number = getNumber();
        return number != null ? number : "";
    }

    @Override
    public SubscriptionTypeBO getSubscriptionType() {
        Integer familyCode = getFamilyCode();
        return (familyCode == null || familyCode.intValue() != BAD_LINE_FAMILY_CODE)
                ? SubscriptionTypeBO.BUS_LINE : SubscriptionTypeBO.BAD_LINE;
    }

    public final boolean hasAlerts() {
        return !this.alerts.isEmpty();
    }

    /**
     * True only with more than two routes: three routes give true, two give false, and a null list
     * gives false.
     */
    public final boolean hasDoubleDestination() {
        List<BusRouteBO> routes = this.routes;
        return routes != null && routes.size() > 2;
    }

    public final boolean isBusWithSpecialSchedule() {
        Integer familyCode = getFamilyCode();
        return familyCode != null && familyCode.intValue() == SPECIAL_SCHEDULE_FAMILY_CODE;
    }

    @Override
    public boolean isFavorite() {
        return getJotmbeSubscription() != null;
    }

    /**
     * Plain membership test of the company name; a null name matches only if the list holds a
     * null.
     */
    public final boolean isWithinOperatorsList(List<String> operatorsList) {
        Intrinsics.checkNotNullParameter(operatorsList, "operatorsList");
        return CollectionsKt.contains((Iterable) operatorsList, getCompanyName());
    }

    /**
     * Same test as isWithinOperatorsList, but against the family name instead of the company name.
     */
    public final boolean isWithinServiceOperatorList(List<String> serviceOperatorList) {
        Intrinsics.checkNotNullParameter(serviceOperatorList, "serviceOperatorList");
        return CollectionsKt.contains((Iterable) serviceOperatorList, getFamilyName());
    }

    @Override
    public void removeSubscription() {
        setJotmbeSubscription(null);
    }

    public final void setAlerts(List<BusAlertBO> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.alerts = list;
    }

    public final void setAlertsLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.alertsLanguage = str;
    }

    @Override
    public void setFavorite(JotmbeSubscriptionBO subscription) {
        Intrinsics.checkNotNullParameter(subscription, "subscription");
        setJotmbeSubscription(subscription);
    }

    public final void setHasSpecialSchedule(boolean hasSpecialSchedule) {
        this.hasSpecialSchedule = hasSpecialSchedule;
    }

    @Override
    public void setJotmbeSubscription(JotmbeSubscriptionBO jotmbeSubscription) {
        this.jotmbeSubscription = jotmbeSubscription;
    }

    public final void setRoutes(List<BusRouteBO> list) {
        this.routes = list;
    }

    @Override
    public void setShowInfoIcon(boolean showInfoIcon) {
        this.showInfoIcon = showInfoIcon;
    }

    public final void setStops(List<BusStopBO> list) {
        this.stops = list;
    }

    public static final class Companion {

        private Companion() {
        }

        // Special schedule lines go first, then by family order and finally by line order
        public final List<BusBO> sortList(List<BusBO> list) {
            // A null list gives null; otherwise a new sorted list is returned and the input list
            // is left unchanged.
            return list != null ? CollectionsKt.sortedWith((Iterable) list, new Comparator<BusBO>() {
                @Override
                public int compare(BusBO oneItem, BusBO otherItem) {
                    // When both items are family 9, or neither is, these checks fall through to
                    // the order fields.
                    Integer familyCode = oneItem.getFamilyCode();
                    if (familyCode != null && familyCode.intValue() == 9) {
                        Integer otherFamilyCode = otherItem.getFamilyCode();
                        if (otherFamilyCode == null || otherFamilyCode.intValue() != 9) {
                            return -1;
                        }
                    }
                    Integer familyCode2 = otherItem.getFamilyCode();
                    if (familyCode2 != null && familyCode2.intValue() == 9) {
                        Integer oneFamilyCode = oneItem.getFamilyCode();
                        if (oneFamilyCode == null || oneFamilyCode.intValue() != 9) {
                            return 1;
                        }
                    }
                    // If orderFamily differs but either value is null, the items compare as equal.
                    // For example, orderFamily 2 against null gives 0, so the stable sort keeps
                    // their input order.
                    boolean sameOrderFamily = Intrinsics.areEqual(oneItem.getOrderFamily(),
                            otherItem.getOrderFamily());
                    if (!sameOrderFamily) {
                        Number orderFamily = otherItem.getOrderFamily();
                        if (orderFamily != null) {
                            int receiverValue = orderFamily.intValue();
                            Integer oneOrderFamily = oneItem.getOrderFamily();
                            if (oneOrderFamily != null) {
                                return Intrinsics.compare(oneOrderFamily, receiverValue);
                            }
                        }
                        return 0;
                    }
                    // With equal orderFamily, including both null, order decides in ascending
                    // order, for example 3 before 7; a null order on either side again gives 0.
                    Number order = otherItem.getOrder();
                    if (order != null) {
                        int receiverValue = order.intValue();
                        Integer oneOrder = oneItem.getOrder();
                        if (oneOrder != null) {
                            return Intrinsics.compare(oneOrder, receiverValue);
                        }
                    }
                    return 0;
                }
            }) : null;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
