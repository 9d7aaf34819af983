/*
 * Binds the winning-record list screen. The title, list, loading layout and error view are stored
 * on the target, and the back button gets a click listener. unbind clears only the four fields.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class WinningRecordActivity$$ViewBinder<T extends com.solbedor.hetao.WinningRecordActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // Each required lookup throws with the field name when the id is absent or the view has
    // another type.
    target.titleTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'"));
    target.mXListView = ((XListView)finder.castView((View)finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'"), R.id.mXListView, "field 'mXListView'"));
    target.loadingLL = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'"), R.id.loadingLL, "field 'loadingLL'"));
    target.mErrorPagerView = ((ErrorPagerView)finder.castView((View)finder.findRequiredView(source, R.id.mErrorPagerView, "field 'mErrorPagerView'"), R.id.mErrorPagerView, "field 'mErrorPagerView'"));
    ((View)finder.findRequiredView(source, R.id.backBtn, "method 'onClick'")).setOnClickListener(new WinningRecordClickListener(this, target));
  }

  @Override
  public void unbind(T target)
  {
    // The back button is not stored in a field, so its listener stays on its view after unbind.
    target.titleTv = null;
    target.mXListView = null;
    target.loadingLL = null;
    target.mErrorPagerView = null;
  }
}
