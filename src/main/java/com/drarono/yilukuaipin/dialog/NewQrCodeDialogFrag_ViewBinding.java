/*
 * Binds NewQrCodeDialogFrag's two image fields. The constructor finds each required view by id in
 * the inflated source and casts it to ImageView. unbind nulls the fields and the target, so a
 * second unbind call throws IllegalStateException.
 */
package com.drarono.yilukuaipin.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarono.yilukuaipin.R;

public class NewQrCodeDialogFrag_ViewBinding implements Unbinder {
  private NewQrCodeDialogFrag target;

  public NewQrCodeDialogFrag_ViewBinding(NewQrCodeDialogFrag target, View source) {
    this.target = target;

    target.qrCodeIv = Utils.findRequiredViewAsType(source, R.id.qrCodeIv, "field 'qrCodeIv'", ImageView.class);
    target.qrCodeIv2 = Utils.findRequiredViewAsType(source, R.id.qrCodeIv2, "field 'qrCodeIv2'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewQrCodeDialogFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrCodeIv = null;
    target.qrCodeIv2 = null;
  }
}
