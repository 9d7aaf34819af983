/*
 * Connects the web screen's views and click handlers to a WebActivity. bind stores the web view,
 * progress bar, title views and title bar on the target. It also attaches a separate listener
 * object, each given the binder and the target, to each of seven clickable views. unbind clears
 * the stored fields. The share button, back text and close text are both stored and clickable, so
 * a single lookup serves the field and the listener.
 */
package com.solbedor.hetao;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WebActivity$$ViewBinder<T extends com.solbedor.hetao.WebActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each required lookup throws if the id is absent, and the message names the field, so a
    // mismatch between layout and activity can be traced.
    target.webView = ((WebView)finder.castView((View)finder.findRequiredView(source, R.id.details_webview, "field 'webView'"), R.id.details_webview, "field 'webView'"));
    target.mProgressBar = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.details_progressbar, "field 'mProgressBar'"), R.id.details_progressbar, "field 'mProgressBar'"));
    target.titleTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'"));
    // The same view instance is cast into the field and then given its listener. The local is
    // reused for the next two such views.
    View view = (View)finder.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = ((Button)finder.castView(view, R.id.shareBtn, "field 'shareBtn'"));
    view.setOnClickListener(new WebClickFirst(this, target));
    view = (View)finder.findRequiredView(source, R.id.backTv, "field 'backTv' and method 'onClick'");
    target.backTv = ((TextView)finder.castView(view, R.id.backTv, "field 'backTv'"));
    view.setOnClickListener(new WebClickSecond(this, target));
    view = (View)finder.findRequiredView(source, R.id.closeTv, "field 'closeTv' and method 'onClick'");
    target.closeTv = ((TextView)finder.castView(view, R.id.closeTv, "field 'closeTv'"));
    view.setOnClickListener(new WebClickThird(this, target));
    target.titleRl = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.titleRl, "field 'titleRl'"), R.id.titleRl, "field 'titleRl'"));
    ((View)finder.findRequiredView(source, R.id.webpage_refresh_iv, "method 'onClick'")).setOnClickListener(new WebClickFourth(this, target));
    ((View)finder.findRequiredView(source, R.id.webpage_back_iv, "method 'onClick'")).setOnClickListener(new WebClickFifth(this, target));
    ((View)finder.findRequiredView(source, R.id.webpage_forward_iv, "method 'onClick'")).setOnClickListener(new WebClickSixth(this, target));
    ((View)finder.findRequiredView(source, R.id.backBtn, "method 'onClick'")).setOnClickListener(new WebClickSeventh(this, target));
  }

  @Override
  public void unbind(T target)
  {
    // The four click-only views are never stored, so only the seven fields are cleared, and all
    // listeners remain attached to their views.
    target.webView = null;
    target.mProgressBar = null;
    target.titleTv = null;
    target.shareBtn = null;
    target.backTv = null;
    target.closeTv = null;
    target.titleRl = null;
  }
}
