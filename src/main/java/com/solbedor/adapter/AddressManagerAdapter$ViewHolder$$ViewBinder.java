/*
 * Wires the address row's views into an AddressManagerAdapter.ViewHolder. bind looks up three text
 * views and two image views by layout id in the source and stores each in the matching holder
 * field. unbind sets the same five fields back to null. ButterKnife.bind in the holder's
 * constructor finds this class by its name.
 */
package com.solbedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class AddressManagerAdapter$ViewHolder$$ViewBinder<T extends AddressManagerAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    // findRequiredView fails with an error naming the field if the id is absent from the layout,
    // and castView then converts the view to the field's declared type.
    holder.nickNameTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.nickNameTv, "field 'nickNameTv'"), R.id.nickNameTv, "field 'nickNameTv'"));
    holder.phoneNumberTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.phoneNumberTv, "field 'phoneNumberTv'"), R.id.phoneNumberTv, "field 'phoneNumberTv'"));
    holder.areaTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.areaTv, "field 'areaTv'"), R.id.areaTv, "field 'areaTv'"));
    holder.rightCheckIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.rightCheckIv, "field 'rightCheckIv'"), R.id.rightCheckIv, "field 'rightCheckIv'"));
    holder.rightArrowIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.rightArrowIv, "field 'rightArrowIv'"), R.id.rightArrowIv, "field 'rightArrowIv'"));
  }

  @Override
  public void unbind(T holder)
  {
    holder.nickNameTv = null;
    holder.phoneNumberTv = null;
    holder.areaTv = null;
    holder.rightCheckIv = null;
    holder.rightArrowIv = null;
  }
}
