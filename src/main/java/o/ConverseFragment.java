package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * The conversation with a lead, in a web view: it keeps the lead, contact and opportunity it was
 * made for as its arguments and the screen that listens to the page. The page's address is not
 * in the app, so the web view opens empty.
 */
public class ConverseFragment extends Fragment {
    private ConverseListener listener;
    private WebView webView;

    public ConverseFragment newInstance(String leadId, String contactName, String contactType,
                                        String opportunityInstanceId, String opportunityEventCode,
                                        String opportunityInstanceName, ConverseListener listener) {
        Bundle args = new Bundle();
        args.putString("leadId", leadId);
        args.putString("contactName", contactName);
        args.putString("contactType", contactType);
        args.putString("OpportunityInstanceId", opportunityInstanceId);
        args.putString("OpportunityEventCode", opportunityEventCode);
        args.putString("OpportunityInstanceName", opportunityInstanceName);
        ConverseFragment fragment = new ConverseFragment();
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        return webView;
    }

    /** Loads the page again. */
    public void refresh() {
        if (webView != null) {
            webView.reload();
        }
    }

    /** Goes back in the page's history; false when there is nothing to go back to. */
    public boolean handleBackPress() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
