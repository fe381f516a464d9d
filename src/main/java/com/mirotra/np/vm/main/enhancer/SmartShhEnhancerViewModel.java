/*
 * A view model that subscribes to enhancerSource and to changes of its own property 197 in onInit,
 * with both subscriptions scoped to the Destroy lifecycle event. onResume sends a notification to
 * another process through CrossProcess, but only after configChanged has been set. getOptionText
 * maps option indexes to localized strings.
 */
package com.mirotra.np.vm.main.enhancer;

import B3.w_2;

import C7.C_2;
import C7.d_2;

import D3.k_2;
import D3.m_2;
import D3.n_2;
import D3.r_2;

import E0.y_2;

import F2.c_2;

import G3.M_2;

import N7.b_2;

import R1.i_2;

import V1.e_2;

import androidx.annotation.Keep;

import com.mirotra.base.util.shuttle.CrossProcess;

import java.util.List;

import k2.p_2;

import k7.j_2;

import o7.h_2;

import s3.A_2;

import v3.o_2;

import x7.g_2;

import z7.f_2;

public class SmartShhEnhancerViewModel extends e_2 {
  public S1.a_2 enhancerSource;

  public List<c_2.a_2> pendingItems;
  public List<c_2.a_2> enabledItems;
  public List<c_2.a_2> disabledItems;

  public k_2 shhState;
  public m_2 enhancerAction;
  public r_2 enhancerState;

  public A_2 subscriptions;

  /**
   * When true, the next onResume calls l0(57) and sends the cross-process notification.
   */
  public boolean configChanged;

  public SmartShhEnhancerViewModel(O1.d_2 params) {
    super(params);
  }

  @Override
  public final int getViewId() {
    return 353;
  }

  @Override
  public final void onInit() {
    super.onInit();

    subscriptions = o_2.b();

    l0(197);

    // Builds a chain on enhancerSource: a D3.d_2(1) filter, then a C7.k_2 wrapper, then scoping to
    // Destroy, then subscription with D3.p_2 as the value handler.
    d_2 source = i_2.d(enhancerSource);
    D3.d_2 filter = new D3.d_2(1);
    C7.n_2 filtered = new C7.n_2<>(source, filter);
    C7.k_2 distinct = new C7.k_2<>(filtered);
    V1.n_2 destroyEvent = V1.n_2.Destroy;
    y_2 scope = O(destroyEvent);
    D3.p_2 sourceHandler = new D3.p_2(0, this);
    G1.a_2 errorHandler = new G1.a_2(0);
    h_2 scopedSource = new k7.h_2<>(distinct, (h_2) scope.a);
    v7.a_2.d_2 completeHandler = v7.a_2.c;
    scopedSource.b(new A7.b_2<>(sourceHandler, errorHandler, completeHandler));

    // Listen for changes of property 197 on this view model
    C_2 propertyChanges = i_2.b(197, this).s(M7.a_2.b);
    y_2 changeScope = O(destroyEvent);
    w_2 changeHandler = new w_2(1, this);
    G1.a_2 changeErrorHandler = new G1.a_2(0);
    new k7.i_2<>(propertyChanges, (h_2) changeScope.a).a(new x7.i_2<>(changeHandler, changeErrorHandler, completeHandler));
  }

  @Override
  public final void onResume() {
    if (configChanged) {
      // The flag is cleared before notifying, so one resume sends one notification however many
      // changes were flagged before it.
      configChanged = false;

      l0(57);
      notifyConfigChangedCrossProcess();
    }
  }

  @Keep
  private void notifyConfigChangedCrossProcess() {
    f_2 configSource = CrossProcess.on("content://com.mirotra.np.S").with(context).call(new n_2(0));
    b_2<p_2.a_2> configSubject = p_2.a;
    // Unlike the onInit subscriptions, this call is scoped by y1.b_2.l, not by O(Destroy).
    y_2 scope = y1.b_2.l(A7.f_2.a);
    M_2 successHandler = new M_2(4);
    G1.a_2 errorHandler = new G1.a_2(0);
    new j_2<>(configSource, (h_2) scope.a).b(new g_2<>(successHandler, errorHandler));
  }

  public final CharSequence getOptionText(int option) {
    int resId;
    // Only options 0, 1 and 2 have strings; any other value returns null rather than throwing.
    switch (option) {
      case 0:
        resId = 2131886967;
        break;

      case 1:
        resId = 2131886965;
        break;
      case 2:
        resId = 2131886966;
        break;

      default:
        return null;
    }
    return context.getText(resId);
  }
}
