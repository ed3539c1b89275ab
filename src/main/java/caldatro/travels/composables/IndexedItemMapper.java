/*
 * Maps a lazy-list index to a content type by looking up the rental at that index in rentals and
 * passing it to contentType.
 */
package caldatro.travels.composables;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper implements Function1 {
  final Function1 contentType;
  final List rentals;

  public IndexedItemMapper(Function1 contentType, List rentals) {
    this.contentType = contentType;
    this.rentals = rentals;
  }

  public final Object mapItem(int index) {
    return this.contentType.invoke(this.rentals.get(index));
  }

  @Override
  public Object invoke(Object index) {
    return mapItem(((Number) index).intValue());
  }
}
