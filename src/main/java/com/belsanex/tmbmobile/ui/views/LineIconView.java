/*
 * Draws a transit line as a single TextView whose background, tint, text and spoken description
 * depend on the kind of line. The model-specific setters reduce to a few styles: bus style puts a
 * tinted circle behind the number, metro style a tinted plain background, and tram, Renfe and FGC
 * show a fixed icon with no text. Colours come from LineColors lookups by line name or number.
 * Each setter changes only some properties, so anything it leaves untouched, such as the text
 * colour after the tram icon, keeps its previous value.
 */
package com.belsanex.tmbmobile.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.Bus;
import com.belsanex.tmbmobile.model.Color;
import com.belsanex.tmbmobile.model.LineTransfer;
import com.belsanex.tmbmobile.model.Metro;
import com.belsanex.tmbmobile.model.MetroEntrance;
import com.belsanex.tmbmobile.model.MetroStation;
import com.belsanex.tmbmobile.model.Operator;
import com.belsanex.tmbmobile.model.plan.PlanResponsePlanItinararyLeg;

import attrs.Styleables;
import colors.LineColors;

public class LineIconView extends FrameLayout {

    /**
     * The only child view; every setter restyles this one TextView.
     */
    @BindView(R.id.tv_line_number)
    TextView mTvLineNumber;

    public LineIconView(Context context) {
        this(context, null);
    }

    public LineIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(attrs, defStyle);
    }

    public void setBus(Bus bus) {
        // The bus number is used both as the lookup key for the colours and as the badge text.
        Color backgroundColor = new Color(LineColors.getBusColor(bus.getNumber()));
        Color textColor = new Color(LineColors.getBusTextColor(bus.getNumber()));
        applyBusStyle(bus.getNumber(), backgroundColor, textColor);
    }

    public void setLineTransfer(LineTransfer lineTransfer) {
        // The description is set before styling. For bus lines applyBusStyle then keeps it because
        // it is no longer empty, metro style leaves it as is, and tram, Renfe and FGC overwrite it
        // with their own text. An operator not in this switch only gets the description.
        mTvLineNumber.setContentDescription(lineTransfer.getAccessibilityText());

        switch (lineTransfer.getOperator()) {
            case METRO:
                setMetroLine(lineTransfer.getLineName());
                break;
            case BUS:
                setBusLine(lineTransfer.getLineName());
                break;
            case TRAM:
                showTramIcon();
                break;
            case RENFE:
                showRenfeIcon();
                break;
            case FGC:
                showFgcIcon();
                break;
        }
    }

    public void setMetroEntrance(MetroEntrance metroEntrance) {
        // Entrance, station and setMetroLine all resolve colours the same way, from the line name
        // with the metro lookups.
        applyMetroStyle(
                metroEntrance.getLineName(),
                getLineColor(metroEntrance.getLineName(), Operator.METRO),
                getLineTextColor(metroEntrance.getLineName())
        );
    }

    public void setMetro(Metro metro) {
        Color backgroundColor = new Color(LineColors.getMetroColor(metro.getNumber()));
        Color textColor = new Color(LineColors.getTextColor(metro.getNumber()));
        applyMetroStyle(metro.getNumber(), backgroundColor, textColor);
    }

    public void setMetroStation(MetroStation metroStation) {
        applyMetroStyle(
                metroStation.getLineName(),
                getLineColor(metroStation.getLineName(), Operator.METRO),
                getLineTextColor(metroStation.getLineName())
        );
    }

    /**
     * Same circle layout as bus style but always with the default colours, and the text colour set
     * as a state list.
     */
    public void setDefaultLine(String line) {
        mTvLineNumber.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_circle));
        mTvLineNumber.setText(line);

        // A description already set, for example by setLineTransfer, is kept; only an empty one
        // gets the bus prefix plus the line.
        if (mTvLineNumber.getContentDescription() == null || mTvLineNumber.getContentDescription().toString().isEmpty()) {
            mTvLineNumber.setContentDescription(getContext().getString(R.string.accessibility_bus_number_line_prefix) + " " + line);
        }

        mTvLineNumber.setBackgroundTintList(ColorStateList.valueOf(LineColors.getDefaultColor()));
        mTvLineNumber.setTextColor(ColorStateList.valueOf(LineColors.getDefaultTextColor()));
    }

    private void applyBusStyle(String line, Color background, Color text) {
        mTvLineNumber.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_circle));
        mTvLineNumber.setText(line);

        if (mTvLineNumber.getContentDescription() == null || mTvLineNumber.getContentDescription().toString().isEmpty()) {
            mTvLineNumber.setContentDescription(getContext().getString(R.string.accessibility_bus_number_line_prefix) + " " + line);
        }

        // A null colour is skipped, so the tint or text colour from the previous call stays.
        if (background != null)
            mTvLineNumber.setBackgroundTintList(ColorStateList.valueOf(background.getIntValue()));
        if (text != null)
            mTvLineNumber.setTextColor(text.getIntValue());
    }

    private void showTramIcon() {
        // Clearing the tint first lets the icon drawable show its own colours instead of a line
        // colour.
        mTvLineNumber.setBackgroundTintList(null);
        mTvLineNumber.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_tram));
        // Empty text leaves only the icon visible.
        mTvLineNumber.setText("");
        mTvLineNumber.setContentDescription(TMBApp.getInstance().getString(R.string.accessibility_link_tram_text));
    }

    private void showRenfeIcon() {
        mTvLineNumber.setBackgroundTintList(null);
        mTvLineNumber.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_renfe));
        mTvLineNumber.setText("");
        // Only the Renfe icon also sets a text colour; tram and FGC leave the previous one.
        mTvLineNumber.setTextColor(ContextCompat.getColor(getContext(), R.color.black_ibus_imetro));
        mTvLineNumber.setContentDescription(TMBApp.getInstance().getString(R.string.accessibility_link_renfe_text));
    }

    private void showFgcIcon() {
        mTvLineNumber.setBackgroundTintList(null);
        mTvLineNumber.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ic_fgc));
        mTvLineNumber.setText("");
        mTvLineNumber.setContentDescription(TMBApp.getInstance().getString(R.string.accessibility_link_ferrocarrill_text));
    }

    private void applyMetroStyle(String line, Color background, Color text) {
        // Replacing the background with a plain colour drops any circle drawable from an earlier
        // bus style, so the tint that follows colours a plain fill.
        mTvLineNumber.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
        mTvLineNumber.setText(line);

        if (background != null)
            mTvLineNumber.setBackgroundTintList(ColorStateList.valueOf(background.getIntValue()));
        if (text != null)
            mTvLineNumber.setTextColor(text.getIntValue());
    }

    private Color getLineColor(String lineName, Operator operator) {
        // Any operator other than METRO or BUS yields null, which the style methods then skip.
        if (operator == Operator.METRO)
            return new Color(LineColors.getMetroColor(lineName));
        else if (operator == Operator.BUS)
            return new Color(LineColors.getBusColor(lineName));
        else
            return null;
    }

    /**
     * Looks up the metro text colour for the line. Bus lines use the bus text lookup instead.
     */
    private Color getLineTextColor(String lineName) {
        return new Color(LineColors.getTextColor(lineName));
    }

    private void initView(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.view_line_icon, this);
        ButterKnife.bind(this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.LINE_ICON_VIEW, defStyle, 0);
        // Attribute 1 sets the text size in pixels; without it the size is 14 sp.
        if (a.hasValue(1)) {
            mTvLineNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(1, 0));
        } else {
            mTvLineNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        // Attribute 0 sets one minimum size used for width and height alike; both the View and
        // TextView minimums are set because each class keeps its own.
        if (a.hasValue(0)) {
            int minSize = (int) a.getDimension(0, 32);
            mTvLineNumber.setMinimumWidth(minSize);
            mTvLineNumber.setMinimumHeight(minSize);
            mTvLineNumber.setMinWidth(minSize);
            mTvLineNumber.setMinHeight(minSize);
        }
        a.recycle();
    }

    public LineIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setBusLine(String line) {
        // With BUS the lookup never returns null, so both colours are always applied.
        Color backgroundColor = getLineColor(line, Operator.BUS);
        Color textColor = new Color(LineColors.getBusTextColor(line));
        applyBusStyle(line, backgroundColor, textColor);
    }

    /**
     * Bus and subway legs ignore the color and textColor arguments and look colours up by line
     * name. Tram, FGC and funicular legs use both arguments, and the other mode uses a yellow
     * circle with only the passed text colour. Unlike the other setters, every handled case
     * overwrites the description. A mode not listed changes nothing.
     */
    public void setSuggestedRoute(String line, int color, int textColor, PlanResponsePlanItinararyLeg.PlanResponsePlanItinararyLegMode mode) {
        switch (mode) {
            case PlanResponsePlanItinararyLegModeBus:
                Color busColor = new Color(LineColors.getBusColor(line));
                Color textColor1 = new Color(LineColors.getBusTextColor(line));
                mTvLineNumber.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_circle));
                mTvLineNumber.setText(line);
                mTvLineNumber.setBackgroundTintList(ColorStateList.valueOf(busColor.getIntValue()));
                mTvLineNumber.setTextColor(textColor1.getIntValue());
                mTvLineNumber.setContentDescription(getContext().getString(R.string.accessibility_suggest_route_bus_line) + " " + line);
                break;

            case PlanResponsePlanItinararyLegModeSubway:
                Color metroColor = new Color(LineColors.getMetroColor(line));
                Color textColor2 = new Color(LineColors.getTextColor(line));
                mTvLineNumber.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_white));
                mTvLineNumber.setText(line);
                mTvLineNumber.setBackgroundTintList(ColorStateList.valueOf(metroColor.getIntValue()));
                mTvLineNumber.setTextColor(textColor2.getIntValue());
                mTvLineNumber.setContentDescription(getContext().getString(R.string.accessibility_suggest_route_metro_line) + " " + line);
                break;

            case PlanResponsePlanItinararyLegModeTram:
            case PlanResponsePlanItinararyLegModeFGC:
            case PlanResponsePlanItinararyLegModeFunicular:
                // Tint and drawable are cleared so the passed colour shows as a plain background
                // rather than being tinted.
                mTvLineNumber.setBackgroundTintList(null);
                mTvLineNumber.setBackground(null);
                mTvLineNumber.setText(line);
                mTvLineNumber.setBackgroundColor(color);
                mTvLineNumber.setTextColor(textColor);
                mTvLineNumber.setContentDescription(getContext().getString(R.string.accessibility_suggest_route_metro_line) + " " + line);
                break;

            case PlanResponsePlanItinararyLegModeOther:
                mTvLineNumber.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_circle));
                int yellowColor = ContextCompat.getColor(getContext(), R.color.metro_yellow);
                mTvLineNumber.setBackgroundTintList(ColorStateList.valueOf(yellowColor));
                mTvLineNumber.setText(line);
                mTvLineNumber.setTextColor(textColor);
                mTvLineNumber.setContentDescription(getContext().getString(R.string.accessibility_suggest_route_other_line) + " " + line);
                break;
        }
    }

    public void setMetroLine(String line) {
        Color backgroundColor = getLineColor(line, Operator.METRO);
        Color textColor = getLineTextColor(line);
        applyMetroStyle(line, backgroundColor, textColor);
    }

    public void setMinSize(int minSize) {
        // Same four calls as the XML minimum size in initView, so code and XML give the same
        // result.
        mTvLineNumber.setMinimumWidth(minSize);
        mTvLineNumber.setMinimumHeight(minSize);
        mTvLineNumber.setMinWidth(minSize);
        mTvLineNumber.setMinHeight(minSize);
    }

    public void setTextSizeLine(float size) {
        // The size is in pixels, unlike the 14 sp default.
        mTvLineNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
