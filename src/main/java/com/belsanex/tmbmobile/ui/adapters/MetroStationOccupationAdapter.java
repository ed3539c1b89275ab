/*
 * Shows a metro line's upcoming trains at a station as a RecyclerView list: one header row for the
 * line and its direction, then one row per occupation entry. Each entry row is either a
 * real-occupation row, with a level for each of five wagons, or an estimated row with a single
 * level shared by the whole adapter. The choice is made per entry by asking the entry whether it
 * has occupation info for the adapter's estimated flag. getItemViewType picks the row kind,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * holder back by its view type and fills it. Because of the header, every adapter position is one
 * ahead of its list index.
 */
package com.belsanex.tmbmobile.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belsanex.tmbmobile.R;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.MetroTimeOccupation;
import com.belsanex.tmbmobile.ui.views.LineIconView;

import java.util.List;

import utils.DateFormatter;

public class MetroStationOccupationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These are the view-type codes; onCreateViewHolder and onBindViewHolder both branch on them, so
   * each code must mean the same holder class in both methods.
   */
  private static final int VIEW_TYPE_HEADER = 0;

  private static final int VIEW_TYPE_OCUPATION_ESTIMATED = 1;

  private static final int VIEW_TYPE_OCUPATION_REAL = 2;

  /**
   * The entry list as passed in; the adapter keeps this reference and reads it on every count,
   * view-type and bind call.
   */
  private final List<MetroTimeOccupation> occupations;

  /**
   * One occupation level shared by every estimated row. Values 1 to 5 pick a level image and text;
   * any other value falls back to the level-1 visuals with an error accessibility description.
   */
  private final int estimatedLevel;

  /**
   * Passed to each entry's existsOccupationInfo to decide whether that entry's row is shown as
   * real or estimated.
   */
  private final boolean estimated;

  public MetroStationOccupationAdapter(List<MetroTimeOccupation> metroTimeOccupations, int estimatedLevel,
      boolean estimated) {
    this.occupations = metroTimeOccupations;
    this.estimatedLevel = estimatedLevel;
    this.estimated = estimated;
  }

  @Override
  public int getItemCount() {
    // One extra row for the header; for example, three entries give four rows, at positions 0 to
    // 3.
    return occupations.size() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    // Position 0 is always the header; for every later position the entry sits at position - 1, so
    // position 3 reads entry 2.
    if (position == 0) {
      return VIEW_TYPE_HEADER;
    } else if (occupations.get(position - 1).existsOccupationInfo(estimated)) {
      // The entry reports occupation info for the current estimated flag, so its row gets the
      // per-wagon layout; otherwise it falls through to the estimated layout.
      return VIEW_TYPE_OCUPATION_REAL;
    } else {
      return VIEW_TYPE_OCUPATION_ESTIMATED;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Branches on the holder's own view type, which was fixed when onCreateViewHolder built the
    // holder, so each cast below matches the class created for that type. The header always shows
    // the first entry, so the list needs at least one entry when the header is bound. Entry rows
    // read position - 1.
    if (holder.getItemViewType() == VIEW_TYPE_HEADER) {
      ((HeaderMetroStationOccupationViewHolder) holder).bindHeader(occupations.get(0));
    } else if (holder.getItemViewType() == VIEW_TYPE_OCUPATION_REAL) {
      ((MetroStationRealOccupationViewHolder) holder).bindRealOccupation(occupations.get(position - 1));
    } else {
      ((MetroStationEstimatedOccupationViewHolder) holder).bindEstimatedOccupation(occupations.get(position - 1));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewtype) {
    // Any type other than header or real gets the estimated layout, matching the final else in
    // onBindViewHolder. Inflating with attachToRoot false leaves attaching the row to
    // RecyclerView.
    if (viewtype == VIEW_TYPE_HEADER) {
      return new HeaderMetroStationOccupationViewHolder(
          LayoutInflater.from(parent.getContext()).inflate(R.layout.row_metro_station_occupation_header, parent, false));
    } else if (viewtype == VIEW_TYPE_OCUPATION_REAL) {
      return new MetroStationRealOccupationViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.row_metro_station_real_occupation, parent, false));
    }
    return new MetroStationEstimatedOccupationViewHolder(LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_metro_station_estimated_occupation, parent, false));

  }

  /**
   * Header holder: shows the line icon and a "direction - destination" text taken from the entry
   * it is bound with.
   */
  static class HeaderMetroStationOccupationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.liv_metro_occupation_line_header)
    LineIconView livMetroOccupationLine;

    @BindView(R.id.tv_metro_occupation_line_header)
    TextView tvMetroOccupationLine;

    public HeaderMetroStationOccupationViewHolder(View itemView) {
      super(itemView);
      // ButterKnife.bind fills the @BindView fields from itemView; it must run before bindHeader,
      // which uses those fields.
      ButterKnife.bind(this, itemView);
    }

    /**
     * The text is the localized direction label, a hyphen and the entry's destination: label L and
     * destination D give "L - D". The label string comes from the application instance, not from
     * the row's context.
     */
    public void bindHeader(MetroTimeOccupation metroTimeOccupation) {
      livMetroOccupationLine.setMetroLine(metroTimeOccupation.getLineName());
      tvMetroOccupationLine.setText(
          String.format("%s - %s", TMBApp.getInstance().getString(R.string.metro_line_name_by_direction),
              metroTimeOccupation.getJourneyDestiny()));
    }
  }

  /**
   * Holder for entries with real data: a remaining time, a title and five wagons, each wagon with
   * a text and an image for its occupation level.
   */
  static class MetroStationRealOccupationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_metro_station_occupation_time)
    TextView tvMetroStationOccupationTime;

    @BindView(R.id.tv_metro_station_real_occupation_title)
    TextView tvMetroStationRealOccupationTitle;

    @BindView(R.id.tv_metro_station_occupation_waggon_1)
    TextView tvMetroStationOccupationWaggon1;

    @BindView(R.id.iv_metro_station_occupation_waggon_1)
    ImageView ivMetroStationOccupationWaggon1;

    @BindView(R.id.tv_metro_station_occupation_waggon_2)
    TextView tvMetroStationOccupationWaggon2;

    @BindView(R.id.iv_metro_station_occupation_waggon_2)
    ImageView ivMetroStationOccupationWaggon2;

    @BindView(R.id.tv_metro_station_occupation_waggon_3)
    TextView tvMetroStationOccupationWaggon3;

    @BindView(R.id.iv_metro_station_occupation_waggon_3)
    ImageView ivMetroStationOccupationWaggon3;

    @BindView(R.id.tv_metro_station_occupation_waggon_4)
    TextView tvMetroStationOccupationWaggon4;

    @BindView(R.id.iv_metro_station_occupation_waggon_4)
    ImageView ivMetroStationOccupationWaggon4;

    @BindView(R.id.tv_metro_station_occupation_waggon_5)
    TextView tvMetroStationOccupationWaggon5;

    @BindView(R.id.iv_metro_station_occupation_waggon_5)
    ImageView ivMetroStationOccupationWaggon5;

    public MetroStationRealOccupationViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * The five setWaggonLevelNImage methods share one rule: index 0 gets the level's "end"
     * drawable, index 4 gets the "start" drawable, and indexes 1 to 3 get the plain wagon
     * drawable. So the first and last wagon images differ from the middle three.
     */
    private void setWaggonLevel4Image(ImageView ivOcuppation, int index) {
      switch (index) {
        case 0:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_end_metro_wagon_level_4));
          break;
        case 4:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_start_metro_wagon_level_4));
          break;
        default:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_metro_wagon_level_4));
          break;
      }
    }

    private void setWaggonLevel2Image(ImageView ivOcuppation, int index) {
      switch (index) {
        case 0:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_end_metro_wagon_level_2));
          break;
        case 4:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_start_metro_wagon_level_2));
          break;
        default:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_metro_wagon_level_2));
          break;
      }
    }

    private void setWaggonLevel3Image(ImageView ivOcuppation, int index) {
      switch (index) {
        case 0:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_end_metro_wagon_level_3));
          break;
        case 4:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_start_metro_wagon_level_3));
          break;

        default:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_metro_wagon_level_3));
          break;
      }

    }

    private void setWaggonLevel5Image(ImageView ivOcuppation, int index) {
      switch (index) {
        case 0:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_end_metro_wagon_level_5));
          break;
        case 4:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_start_metro_wagon_level_5));
          break;
        default:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_metro_wagon_level_5));
          break;
      }
    }

    private void setWaggonLevel1Image(ImageView ivOcuppation, int index) {
      switch (index) {
        case 0:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_end_metro_wagon_level_1));
          break;
        case 4:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_start_metro_wagon_level_1));
          break;
        default:
          ivOcuppation.setImageDrawable(
              ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_metro_wagon_level_1));
          break;
      }
    }

    /**
     * Maps the wagon's level from getOccupationByWaggon onto a text, an accessibility description
     * and an image. Levels 2 to 5 use their own resources; any other value, such as 1, 0 or a
     * negative number, is shown as level 1. For example, level 3 at index 4 gives the level-3 text
     * and the start level-3 drawable.
     */
    private void bindWaggon(MetroTimeOccupation occupation, TextView tvWaggon, ImageView ivWaggon, int index) {
      switch (occupation.getOccupationByWaggon(index)) {
        case 2:
          tvWaggon.setText(R.string.occupation_level_2_text);
          ivWaggon.setContentDescription(
              itemView.getContext().getString(R.string.occupation_level_2_text_accessibility));
          setWaggonLevel2Image(ivWaggon, index);
          break;
        case 3:
          tvWaggon.setText(R.string.occupation_level_3_text);
          ivWaggon.setContentDescription(
              itemView.getContext().getString(R.string.occupation_level_3_text_accessibility));
          setWaggonLevel3Image(ivWaggon, index);
          break;
        case 4:
          tvWaggon.setText(R.string.occupation_level_4_text);
          ivWaggon.setContentDescription(
              itemView.getContext().getString(R.string.occupation_level_4_text_accessibility));
          setWaggonLevel4Image(ivWaggon, index);
          break;
        case 5:
          tvWaggon.setText(R.string.occupation_level_5_text);
          ivWaggon.setContentDescription(
              itemView.getContext().getString(R.string.occupation_level_5_text_accessibility));
          setWaggonLevel5Image(ivWaggon, index);
          break;
        default:
          tvWaggon.setText(R.string.occupation_level_1_text);
          ivWaggon.setContentDescription(
              itemView.getContext().getString(R.string.occupation_level_1_text_accessibility));
          setWaggonLevel1Image(ivWaggon, index);
          break;
      }
    }

    /**
     * The title is the real-occupation string passed through DateFormatter.format. The wagons are
     * then bound in order with indexes 0 to 4, so wagon 1's views take index 0 and the end
     * drawable.
     */
    public void bindRealOccupation(MetroTimeOccupation metroTimeOccupation) {

      tvMetroStationOccupationTime.setText(metroTimeOccupation.getRemainingTime());

      tvMetroStationRealOccupationTitle.setText(
          DateFormatter.format(itemView.getContext().getString(R.string.occupation_metro_real)));

      bindWaggon(metroTimeOccupation, tvMetroStationOccupationWaggon1, ivMetroStationOccupationWaggon1, 0);
      bindWaggon(metroTimeOccupation, tvMetroStationOccupationWaggon2, ivMetroStationOccupationWaggon2, 1);
      bindWaggon(metroTimeOccupation, tvMetroStationOccupationWaggon3, ivMetroStationOccupationWaggon3, 2);
      bindWaggon(metroTimeOccupation, tvMetroStationOccupationWaggon4, ivMetroStationOccupationWaggon4, 3);
      bindWaggon(metroTimeOccupation, tvMetroStationOccupationWaggon5, ivMetroStationOccupationWaggon5, 4);

    }
  }

  /**
   * Not static, because the bind code reads the adapter's estimatedLevel. Every estimated row
   * therefore shows the same level, and only the remaining time differs from entry to entry.
   */
  class MetroStationEstimatedOccupationViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_metro_station_estimated_occupation_time)
    TextView tvMetroStationEstimatedOccupationTime;

    @BindView(R.id.tv_metro_station_estimated_occupation_title)
    TextView tvMetroStationEstimatedOccupationTitle;

    @BindView(R.id.iv_metro_station_estimated_occupation)
    ImageView ivMetroStationEstimatedOccupation;

    public MetroStationEstimatedOccupationViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindEstimatedOccupation(MetroTimeOccupation metroTimeOccupation) {
      tvMetroStationEstimatedOccupationTime.setText(metroTimeOccupation.getRemainingTime());
      String estimatedDescription;
      // Switches on the adapter-wide level, not on the entry. For example, an estimatedLevel of 3
      // gives the level-3 image, the level-3 accessibility text and the level-3 description on
      // every estimated row.
      switch (estimatedLevel) {
        case 1:
          ivMetroStationEstimatedOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
              R.drawable.ic_metro_estimated_occupation_level_1));
          ivMetroStationEstimatedOccupation.setContentDescription(
              itemView.getContext().getString(R.string.occupation_level_1_text_accessibility));

          estimatedDescription =
              itemView.getContext().getString(R.string.occupation_estimated_metro_level_1_text);
          break;
        case 2:
          ivMetroStationEstimatedOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
              R.drawable.ic_metro_estimated_occupation_level_2));

          ivMetroStationEstimatedOccupation.setContentDescription(
              itemView.getContext().getString(R.string.occupation_level_2_text_accessibility));

          estimatedDescription =
              itemView.getContext().getString(R.string.occupation_estimated_metro_level_2_text);
          break;
        case 3:
          ivMetroStationEstimatedOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
              R.drawable.ic_metro_estimated_occupation_level_3));
          ivMetroStationEstimatedOccupation.setContentDescription(
              itemView.getContext().getString(R.string.occupation_level_3_text_accessibility));

          estimatedDescription =
              itemView.getContext().getString(R.string.occupation_estimated_metro_level_3_text);
          break;
        case 4:
          ivMetroStationEstimatedOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
              R.drawable.ic_metro_estimated_occupation_level_4));

          ivMetroStationEstimatedOccupation.setContentDescription(
              itemView.getContext().getString(R.string.occupation_level_4_text_accessibility));

          estimatedDescription =
              itemView.getContext().getString(R.string.occupation_estimated_metro_level_4_text);
          break;
        case 5:
          ivMetroStationEstimatedOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
              R.drawable.ic_metro_estimated_occupation_level_5));

          ivMetroStationEstimatedOccupation.setContentDescription(
              itemView.getContext().getString(R.string.occupation_level_5_text_accessibility));

          estimatedDescription =
              itemView.getContext().getString(R.string.occupation_estimated_metro_level_5_text);
          break;
        // Out-of-range levels such as 0 or 6 reuse the level-1 image and description but announce
        // the error accessibility text. Every path therefore assigns estimatedDescription before
        // it is used below.
        default:
          ivMetroStationEstimatedOccupation.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(),
              R.drawable.ic_metro_estimated_occupation_level_1));

          ivMetroStationEstimatedOccupation.setContentDescription(
              itemView.getContext().getString(R.string.occupation_level_error_accessibility));

          estimatedDescription =
              itemView.getContext().getString(R.string.occupation_estimated_metro_level_1_text);
          break;
      }
      // The title joins the estimated label and the level description with one space before
      // DateFormatter.format; label L and description D become "L D".
      tvMetroStationEstimatedOccupationTitle.setText(DateFormatter.format(
          itemView.getContext().getString(R.string.occupation_metro_estimated) + " "
              + estimatedDescription));
    }
  }
}
