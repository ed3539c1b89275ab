/*
 * The identity-document types offered on screen. code holds a resource id from ResourceIds2, or 0
 * for IDENTIFICATION_DOCUMENT and OTHER, which are given none here.
 */
package docs.preview;

import app.resources.ResourceIds2;

public enum IdDocType {
   DNI("DNI", ResourceIds2.documentTypeDni),
   PASSPORT("PASSPORT", ResourceIds2.documentTypePassport),
   NIE("NIE", ResourceIds2.documentTypeNie),
   IDENTIFICATION_DOCUMENT("IDENTIFICATION_DOCUMENT", 0),
   OTHER("", 0);

   private final int code;
   private final String label;

   private IdDocType(String label, int code) {
      this.label = label;
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
