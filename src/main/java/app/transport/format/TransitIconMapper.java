/*
 * Picks the pictogram drawable for a transit category with a switch.
 */
package app.transport.format;

import com.melnenex.domain.usecase.models.transportInfo.TransitNamespaceTypeBO;

import app.resources.DrawableIds;

/**
 * Maps the transport category of a transit alert/line to its pictogram drawable resource.
 */
public abstract class TransitIconMapper {

  /**
   * Both tram namespaces share the tram icon, and bus and amb share the bus icon. Metro, and any
   * value without its own case, falls to the metro icon.
   */
  public static int getTransitIconRes(TransitNamespaceTypeBO _this) {
      switch (_this) {
          case tbaix:
          case tbesos:
              return DrawableIds.tramIcon;
          case rodalies:
              return DrawableIds.rodaliesIcon;
          case fgc:
              return DrawableIds.fgcIcon;
          case bus:
          case amb:
              return DrawableIds.busIcon;
          case bad:
              return DrawableIds.badIcon;
          case metro:
          default:
              return DrawableIds.metroIcon;
      }
  }
}
