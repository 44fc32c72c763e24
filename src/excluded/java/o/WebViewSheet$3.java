/*
 * Shows the sheet's progress view while a page loads and hides it when progress reaches 100.
 */
package o;

import android.webkit.WebView;

class WebViewSheet$3 implements ChromeClient.ProgressListener {
  final WebViewSheet owner;
  
  WebViewSheet$3(WebViewSheet sheet) {
    this.owner = sheet;
  }
  
  @Override
  public void onProgressChanged(WebView view, int progress) {
    // 0 is View.VISIBLE; set on every update, so the view reappears when a new load starts.
    this.owner.progressView.setVisibility(0);
    if (progress == 100)
      this.owner.progressView.setVisibility(8); 
  }
}
