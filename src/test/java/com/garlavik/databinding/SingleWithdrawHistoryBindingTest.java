/*
 * Robolectric tests check the withdraw-history row binding: inflating it with or without a parent,
 * binding an existing view tree, and the errors bind raises when the root is not a CardView or a
 * required child is missing. The shared inflater and FrameLayout parent come from the Robolectric
 * application, and each test inflates its own rows from them.
 */
package com.garlavik.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.garlavik.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleWithdrawHistoryBindingTest {
  private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
  private final FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

  /**
   * Compares every binding field with its expected resource id, so a field wired to the wrong view
   * fails here.
   */
  private static void assertFields(SingleWithdrawHistoryBinding binding) {
    assertEquals(R.id.fulllayoutclick, binding.fulllayoutclick.getId());
    assertEquals(R.id.withdraw_payment_date, binding.withdrawPaymentDate.getId());
    assertEquals(R.id.withdraw_payment_method, binding.withdrawPaymentMethod.getId());
    assertEquals(R.id.withdraw_payment_remark, binding.withdrawPaymentRemark.getId());
    assertEquals(R.id.withdraw_payment_status, binding.withdrawPaymentStatus.getId());
    assertEquals(R.id.withdraw_request_amt, binding.withdrawRequestAmt.getId());
    assertEquals(R.id.withdraw_request_no, binding.withdrawRequestNo.getId());
  }

  @Test
  public void inflateWithoutParent() {
    SingleWithdrawHistoryBinding row = SingleWithdrawHistoryBinding.inflate(inflater);
    assertNull(row.getRoot().getParent());
    assertFields(row);
  }

  @Test
  public void inflateAgainstParentAttachesOnlyWhenAsked() {
    CardView attached = SingleWithdrawHistoryBinding.inflate(inflater, parent, true).getRoot();
    CardView detached = SingleWithdrawHistoryBinding.inflate(inflater, parent, false).getRoot();
    assertSame(parent, attached.getParent());
    assertNull(detached.getParent());
    // The row is not attached, but it still gets FrameLayout layout params because inflating
    // against a parent lets that parent build the params.
    assertEquals(FrameLayout.LayoutParams.class, detached.getLayoutParams().getClass());
  }

  @Test
  public void bindRecycledRowAndItsErrors() {
    SingleWithdrawHistoryBinding row = SingleWithdrawHistoryBinding.inflate(inflater);
    assertFields(SingleWithdrawHistoryBinding.bind(row.getRoot()));

    // Emptying the card frees fulllayoutclick to be re-parented under the FrameLayout, so
    // bind(parent) then meets a root that is not a CardView and the cast fails.
    row.getRoot().removeAllViews();
    parent.addView(row.fulllayoutclick);
    assertThrows(ClassCastException.class, () -> SingleWithdrawHistoryBinding.bind(parent));

    // withdraw_request_no comes first in the layout, but bind() looks for the method before it.
    row.fulllayoutclick.removeView(row.withdrawRequestNo);
    row.fulllayoutclick.removeView(row.withdrawPaymentMethod);
    Exception e = assertThrows(NullPointerException.class,
        () -> SingleWithdrawHistoryBinding.bind(parent));
    // The message gives the full resource name, package then id type then entry, of only the first
    // missing view that bind looks up.
    assertEquals("Missing required view with ID: com.garlavik:id/withdraw_payment_method",
        e.getMessage());
  }
}
