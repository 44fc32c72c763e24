/*
 * On a web loading error, hides the progress view and loads a bundled asset page: one for
 * insecure-URL errors, another for any other error.
 */
package o;

class WebViewSheet$5 implements WebClient.ErrorListener {
  final WebViewSheet owner;
  
  WebViewSheet$5(WebViewSheet sheet) {
    this.owner = sheet;
  }
  
  @Override
  public void onError(WebError error) {
    if (WebErrors.isInsecureUrlError(error)) {
      this.owner.progressView.setVisibility(8);
      // The asset page replaces the failed content in the same WebView.
      this.owner.webView.loadUrl("file:///android_asset/unsecure_url_error.html");
    } else {
      this.owner.progressView.setVisibility(8);
      this.owner.webView.loadUrl("file:///android_asset/loading_error.html");
    } 
  }
}
