package common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.KeyValue;

import java.util.ArrayList;

/**
 * A custom tab's page: the tab's url in a web view. The ids of the record the tab is opened for
 * (idMap) stay in the arguments beside the url.
 */
public class CustomTabFragment extends Fragment {
    public static CustomTabFragment newInstance(String url, ArrayList<KeyValue> idMap) {
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        arguments.putParcelableArrayList("idMap", idMap);
        CustomTabFragment fragment = new CustomTabFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        String url = requireArguments().getString("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
