/*
 * Hides the sheet's progress view once the web page finishes loading.
 */
package o;

class WebViewSheet$2 implements WebClient.PageFinishedListener {
  final WebViewSheet owner;
  
  WebViewSheet$2(WebViewSheet sheet) {
    this.owner = sheet;
  }
  
  @Override
  public void onPageFinished() {
    // 8 is View.GONE.
    this.owner.progressView.setVisibility(8);
  }
}
