/*
 * Builds MetroBO line objects from two kinds of source record. mapLine handles the full line
 * record: it resolves fill and text colours, with fallbacks, into packed colour ints, maps the
 * optional route shape through ShapeMapper, and converts the transit namespace. mapMetro handles
 * the shorter metro record and fills only the fields the two records share. mapLines and mapMetros
 * apply these methods to whole lists in input order.
 */
package app.transit.mapping2;

import android.graphics.Color;

import com.melnenex.domain.repositories.models.transit.LineDTO;
import com.melnenex.domain.repositories.models.transit.MetroDTO;
import com.melnenex.domain.usecase.models.transportInfo.MetroBO;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import location.ShapeMapper;

public abstract class MetroLineMapper {
   public static final MetroBO mapLine(LineDTO dto) {
      // Missing colours, or the literal "null", fall back to a yellow line with black text
      String color;
      // The stored value is a hex colour without its leading hash, for example "00A0E0", which
      // becomes "#00A0E0" when parsed in the constructor call below.
      if (dto.getColor() != null && !Intrinsics.areEqual(dto.getColor(), "null")) {
         color = dto.getColor();
      } else {
         color = "FFFF00";
      }

      String textColor;
      if (dto.getColorText() != null && !Intrinsics.areEqual(dto.getColorText(), "null")) {
         textColor = dto.getColorText();
      } else {
         textColor = "000000";
      }

      // The code is turned into a string with String.valueOf because MetroBO takes its code as a
      // string in both mapLine and mapMetro.
      String code = String.valueOf(dto.getCode());
      String number = dto.getNumber();
      String name = dto.getName();
      int order = dto.getOrder();
      int orderFamily = dto.getOrderFamily();
      String origin = dto.getOrigenLine();
      String destination = dto.getDestinationLine();
      List shape = dto.getShape();
      Object shapes;
      // A missing shape stays null rather than becoming an empty list; mapMetro treats it the same
      // way.
      if (shape != null) {
         shapes = ShapeMapper.mapShapes(shape);
      } else {
         shapes = null;
      }

      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
      // non-null colour that is not valid hex stops the mapping of this line, since the fallbacks
      // above cover only null and "null".
      return new MetroBO(code, number, name, order, orderFamily, origin, destination, (List)shapes, Color.parseColor('#' + color), Color.parseColor('#' + textColor), dto.getFamilyName(), dto.getFamilyCode(), dto.getCompanyCode(), dto.getCompanyName(), dto.getCompanyType(), TransitLineMapperKt.toTransitNamespaceTypeBO(dto.getTransitNamespace()));
   }

   public static final MetroBO mapMetro(MetroDTO dto) {
      List shape = dto.getShape();
      Object shapes;
      if (shape != null) {
         shapes = ShapeMapper.mapShapes(shape);
      } else {
         shapes = null;
      }

      // The mask 65280 leaves the colour, family, company and namespace arguments at their defaults
      return new MetroBO(String.valueOf(dto.getCode()), dto.getNumber(), dto.getName(), dto.getOrder(), dto.getOrderFamily(), dto.getOrigenLine(), dto.getDestinationLine(), (List)shapes, null, null, null, null, null, null, null, null, 65280, null);
   }

   public static final List<MetroBO> mapMetros(List<MetroDTO> list) {
      Iterable iterable = (Iterable)list;
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapMetro((MetroDTO)iterator.next()));
      }

      return (List)mapped;
   }

   /**
    * Used for full line records, so every line in the result gets resolved colours, whereas
    * mapMetros leaves them at their defaults.
    */
   public static final List<MetroBO> mapLines(List<LineDTO> list) {
      Iterable iterable = (Iterable)list;
      Collection mapped = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10)));
      Iterator iterator = iterable.iterator();

      while(iterator.hasNext()) {
         mapped.add(mapLine((LineDTO)iterator.next()));
      }

      return (List)mapped;
   }
}
