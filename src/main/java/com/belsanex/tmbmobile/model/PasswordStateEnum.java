/*
 * Password strength ratings, each with a label, a bar colour and a validation message, all given
 * as resource ids resolved through a Context.
 */
package com.belsanex.tmbmobile.model;

import android.content.Context;

import com.belsanex.tmbmobile.R;

public enum PasswordStateEnum {
  /**
   * Arguments go in the order label, colour, message, which differs from the field declaration
   * order below.
   */
  VERY_WEAK(
      R.string.settings_password_strength_very_weak,
      R.color.color_red_password,
      R.string.settings_password_validation_message),
  WEAK(
      R.string.settings_password_strength_weak,
      R.color.color_red_password,
      R.string.settings_password_validation_message),
  MEDIUM(
      R.string.settings_password_strength_medium,
      R.color.color_yellow_password,
      R.string.settings_password_validation_message),
  /**
   * From STRONG upward the message is the strength label itself; the three weaker ratings share
   * the validation message.
   */
  STRONG(
      R.string.settings_password_strength_strong,
      R.color.color_light_green_password,
      R.string.settings_password_strength_strong),
  VERY_STRONG(
      R.string.settings_password_strength_very_strong,
      R.color.color_green_password,
      R.string.settings_password_strength_very_strong);

  int textSecure;
  int textMessage;
  int color;

  /**
   * Resource ids are stored raw; text is looked up only when getSecureText or getTextMessage
   * receives a Context.
   */
  PasswordStateEnum(int textSecure, int color, int textMessage) {
    this.textSecure = textSecure;
    this.color = color;
    this.textMessage = textMessage;
  }

  public int getColor() {
    return color;
  }

  /** The colour of a strength bar segment this rating does not reach (the same for every rating). */
  public int getDisableColor() {
    return R.color.color_gray_password;
  }

  public String getSecureText(Context context) {
    return context.getString(textSecure);
  }

  public String getTextMessage(Context context) {
    return context.getString(textMessage);
  }
}
