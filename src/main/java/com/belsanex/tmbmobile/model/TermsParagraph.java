/*
 * Binds each paragraf element of a terms XML document through IceSOAP annotations: order and title
 * come from its ordre and titol attributes, and its descripcio children fill two lists, one of
 * texts and one of their ordre values. TermsDescription binds a single element's ordre attribute
 * and its own text.
 */
package com.belsanex.tmbmobile.model;

import com.alexgilleran.icesoap.annotation.XMLField;
import com.alexgilleran.icesoap.annotation.XMLObject;

import java.util.List;

@XMLObject("//paragraf")
public class TermsParagraph {


  @XMLField("@ordre")
  String mOrder;

  @XMLField("@titol")
  String mTitle;

  @XMLField("descripcio")
  List<String> mTermsDescriptions;

  @XMLField("descripcio//@ordre")
  List<Integer> mDescriptionOrders;

  public TermsParagraph() {
  }

  public String getOrder() {
    return mOrder;
  }

  public String getTitle() {
    return mTitle;
  }

  public List<String> getDescriptions() {
    return mTermsDescriptions;
  }

  public List<Integer> getDescriptionOrders() {
    return mDescriptionOrders;
  }


  @XMLObject
  public static class TermsDescription {

    @XMLField("@ordre")
    int mOrder;

    @XMLField("/")
    String mText;

    public TermsDescription() {
    }

    public int getOrder() {
      return mOrder;
    }

    public String getText() {
      return mText;
    }
  }

}
