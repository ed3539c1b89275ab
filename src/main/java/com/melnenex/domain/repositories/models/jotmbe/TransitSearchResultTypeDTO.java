/*
 * Maps the integer type codes of search results to enum values, with OTHERS serving both as code
 * 99 and as the catch-all for codes not listed.
 */
package com.melnenex.domain.repositories.models.jotmbe;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum TransitSearchResultTypeDTO implements Serializable {

  STATION(1),
  STOP(2),
  ENTRANCE(3),
  OTHERS(99);

  /**
   * Static holder for fromCode, created once with a null marker that its constructor ignores.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
  private final int code;

  private TransitSearchResultTypeDTO(int code) {
    this.code = code;
  }

  public static EnumEntries getEntries() {
    return ENTRIES;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    // Unknown codes map to OTHERS.
    public final TransitSearchResultTypeDTO fromCode(int code) {
      // Scans in declaration order and returns the first constant whose code matches: fromCode(2)
      // gives STOP, while fromCode(5) matches nothing and ends at OTHERS.
      for (TransitSearchResultTypeDTO result : TransitSearchResultTypeDTO.values()) {
        if (result.code == code) {
          return result;
        }
      }
      return TransitSearchResultTypeDTO.OTHERS;
    }
  }
}
