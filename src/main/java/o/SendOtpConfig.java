/*
 * Mutable holder for one-time-password sending settings: a flag, a string and an integer
 * environment value, each exposed through plain getters and setters with no validation.
 */
package o;

public class SendOtpConfig {

  private boolean isSendOTPViaLapp;

  private String sendOTPLapp;

  private int sendOTPLappEnv;

  public boolean isSendOTPViaLapp() {
    return isSendOTPViaLapp;
  }

  public void setSendOTPViaLapp(boolean sendOTPViaLapp) {
    isSendOTPViaLapp = sendOTPViaLapp;
  }

  public String getSendOTPLapp() {
    return sendOTPLapp;
  }

  public void setSendOTPLapp(String sendOTPLapp) {
    this.sendOTPLapp = sendOTPLapp;
  }

  public int getSendOTPLappEnv() {
    return sendOTPLappEnv;
  }

  public void setSendOTPLappEnv(int sendOTPLappEnv) {
    this.sendOTPLappEnv = sendOTPLappEnv;
  }
}
