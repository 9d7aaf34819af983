/*
 * Binds the address field and web view of the URL test screen onto the target, and attaches click
 * listeners to its back and complete buttons. unbind clears only the two fields, leaving the
 * listeners on their views.
 */
package com.solbedor.hetao;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import butterknife.ButterKnife;

public class WebUtilsActivity$$ViewBinder<T extends com.solbedor.hetao.WebUtilsActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // A missing id or a view of the wrong type throws here, and the message names the field.
    target.addressEt = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.addressEt, "field 'addressEt'"), R.id.addressEt, "field 'addressEt'"));
    target.webView = ((WebView)finder.castView((View)finder.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'"));
    ((View)finder.findRequiredView(source, R.id.backBtn, "method 'onClick'")).setOnClickListener(new WebUtilsClickFirst(this, target));
    ((View)finder.findRequiredView(source, R.id.completeBtn, "method 'onClick'")).setOnClickListener(new WebUtilsClickSecond(this, target));
  }

  @Override
  public void unbind(T target)
  {
    target.addressEt = null;
    target.webView = null;
  }
}
