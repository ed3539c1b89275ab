/*
 * Converts between the screen's IdDocType and the domain's DocumentTypeDalbevanBO. DNI, PASSPORT,
 * NIE and IDENTIFICATION_DOCUMENT map one-to-one in both directions. Every other constant, on
 * either side, collapses to OTHER.
 */
package docs.preview;

import com.melnenex.domain.usecase.models.dalbevan.customer.DocumentTypeDalbevanBO;

import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentTypeMapperKt {
   public static final DocumentTypeDalbevanBO toBusinessType(IdDocType idDocType) {
      // A null receiver is rejected here, before the switch would dereference it.
      Intrinsics.checkNotNullParameter(idDocType, "<this>");
      switch (idDocType) {
         case DNI:
            return DocumentTypeDalbevanBO.DNI;
         case PASSPORT:
            return DocumentTypeDalbevanBO.PASSPORT;
         case NIE:
            return DocumentTypeDalbevanBO.NIE;
         case IDENTIFICATION_DOCUMENT:
            return DocumentTypeDalbevanBO.IDENTIFICATION_DOCUMENT;
         default:
            return DocumentTypeDalbevanBO.OTHER;
      }
   }

   public static final IdDocType toIdDocType(DocumentTypeDalbevanBO documentTypeDalbevanBO) {
      Intrinsics.checkNotNullParameter(documentTypeDalbevanBO, "<this>");
      switch (documentTypeDalbevanBO) {
         case DNI:
            return IdDocType.DNI;
         case PASSPORT:
            return IdDocType.PASSPORT;
         case NIE:
            return IdDocType.NIE;
         case IDENTIFICATION_DOCUMENT:
            return IdDocType.IDENTIFICATION_DOCUMENT;
         default:
            return IdDocType.OTHER;
      }
   }
}
