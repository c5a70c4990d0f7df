/*
 * Mutable holder for three text values, integral, today_integral and rate, exposed through getters
 * and setters with no parsing or checks.
 */
package io.dcloud.jubatv.mvp.module.me.entity;

public class IntegralInfoBean {

  private String integral;
  private String today_integral;
  /**
   * rate is kept as text, so callers must parse it themselves and handle null.
   */
  private String rate;

  public String getIntegral() {
    return integral;
  }

  public void setIntegral(String integral) {
    this.integral = integral;
  }

  public String getToday_integral() {
    return today_integral;
  }

  public void setToday_integral(String today_integral) {
    this.today_integral = today_integral;
  }

  public String getRate() {
    return rate;
  }

  public void setRate(String rate) {
    this.rate = rate;
  }
}
