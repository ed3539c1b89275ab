/*
 * Helpers for a list of document previews. They classify each file by its name's extension and
 * collect the files' URIs. isWithinSizeLimit combines the two: it sums the sizes of the collected
 * URIs and checks that total against a fixed limit.
 */
package docs.preview;

import android.content.Context;
import android.net.Uri;

import app.media.DocumentUris;

import kotlin.text.StringsKt;

import com.belsanex.tmbmobile.models.dalbevan.documents.DocPreviewVO;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class DocumentUtilsKt {
   public static final DocFileType getDocFileType(DocPreviewVO docPreviewVO) {
      Intrinsics.checkNotNullParameter(docPreviewVO, "<this>");
      // The extension is the text after the last dot, or the whole name if there is no dot. The
      // match is case-sensitive: "a.tar.jpg" gives JPG, while "scan.PDF" and "readme" give OTHER.
      String extension = StringsKt.substringAfterLast(docPreviewVO.getFileName(), ".", docPreviewVO.getFileName());
      switch (extension) {
         case "jpg":
            return DocFileType.JPG;
         case "pdf":
            return DocFileType.PDF;
         case "png":
            return DocFileType.PNG;
         case "jpeg":
            return DocFileType.JPG;
         case "gif":
            return DocFileType.GIF;
         default:
            return DocFileType.OTHER;
      }
   }

   public static final List<Uri> extractUris(List<DocPreviewVO> list) {
      Intrinsics.checkNotNullParameter(list, "<this>");
      List<Uri> uris = new ArrayList();

      // Previews without a URI are skipped, so the result can be shorter than the input list.
      for (Object t : list) {
         Uri uri = ((DocPreviewVO) t).getUri();
         if (uri != null) {
            uris.add(uri);
         }
      }

      return uris;
   }

   public static final boolean isWithinSizeLimit(ArrayList<DocPreviewVO> documents, Context context) {
      Intrinsics.checkNotNullParameter(documents, "<this>");
      Intrinsics.checkNotNullParameter(context, "context");
      // Only previews that have a URI count toward the total. A total exactly equal to 5242880
      // still passes.
      return DocumentUris.totalFileSize(extractUris(documents), context) <= 5242880L;
   }
}
