/*
 * Attaches a click listener to the close button of SignInResultActivity; no fields are bound, so
 * unbind has nothing to clear.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class SignInResultActivity$$ViewBinder<T extends SignInResultActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    ((View)finder.findRequiredView(source, R.id.closeBtn, "method 'onClick'")).setOnClickListener(new SignInResultClickListener(this, target));
  }

  @Override
  public void unbind(T target)
  {
  }
}
