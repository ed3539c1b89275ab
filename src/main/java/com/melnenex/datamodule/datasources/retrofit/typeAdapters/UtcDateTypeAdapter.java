/*
 * Converts java.util.Date values to and from JSON strings for Gson, using the pattern
 * yyyy-MM-dd'T'HH:mm:ss'Z' read as UTC. read and writeDate share one SimpleDateFormat. Both lock
 * on it, because SimpleDateFormat keeps mutable state between calls and is not thread-safe. A JSON
 * null maps to a Java null, and a null Date is written as JSON null.
 */
package com.melnenex.datamodule.datasources.retrofit.typeAdapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class UtcDateTypeAdapter extends TypeAdapter<Date> {
   /**
    * The 'Z' here is only a literal character. The UTC zone set in the constructor is what makes
    * the written times really UTC.
    */
   private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);

   public UtcDateTypeAdapter() {
      super();
      // Without this the formatter uses the device's default zone, so every instant read or
      // written would shift by the local offset.
      this.format.setTimeZone(TimeZone.getTimeZone("UTC"));
   }

   @Override
   public void write(JsonWriter out, Date date) throws IOException {
      this.writeDate(out, date);
   }

   @Override
   public Date read(JsonReader in) throws IOException {
      Intrinsics.checkNotNullParameter(in, "in");
      // The code peeks first because nextString fails on a NULL token. It consumes the null so the
      // reader moves past it.
      if (in.peek() == JsonToken.NULL) {
         in.nextNull();
         return null;
      } else {
         try {
            String text = in.nextString();
            synchronized (this.format) {
               // parse(String) only needs the start of the text to match the pattern, so any
               // characters after the seconds and 'Z' are ignored.
               return this.format.parse(text);
            }
         } catch (ParseException e) {
            // Text that does not match the pattern escapes read as a ParseException, even though
            // read declares only IOException.
            throw sneakyThrow(e);
         }
      }
   }

   /**
    * This holds the shared write logic. write delegates here, and other code can call it directly
    * with the same null handling.
    */
   public void writeDate(JsonWriter out, Date date) throws IOException {
      Intrinsics.checkNotNullParameter(out, "out");
      if (date == null) {
         out.nullValue();
      } else {
         String text;
         synchronized (this.format) {
            text = this.format.format(date);
         }
         out.value(text);
      }

   }

   // Rethrows a checked exception without declaring it in the signature.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
