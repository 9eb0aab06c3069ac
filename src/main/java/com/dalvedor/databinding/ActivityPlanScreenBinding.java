/*
 * Binds the plan screen layout: a RelativeLayout root holding a back button, title and body texts,
 * two plan cards, a verify button and two LinearLayouts. inflate builds the view tree and passes
 * it to bind. bind finds each child by ID beneath the root and wraps the three included layouts in
 * their own binding types. It then either returns a fully filled instance or throws, naming the
 * first ID it could not find. All fields are final and set once, so the binding reflects the tree
 * as it was at bind time.
 */
package com.dalvedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalvedor.R;

public final class ActivityPlanScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Nested binding for the include with ID freePlan, built in bind from the include's root view.
   */
  @NonNull
  public final PlanViewBinding freePlan;

  @NonNull
  public final CardView freePlanCard;

  @NonNull
  public final PlanViewBinding paidPlan;

  @NonNull
  public final CardView paidPlanCard;

  @NonNull
  public final TextView planBody;

  @NonNull
  public final LinearLayout planContainer;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final LinearLayout scrollId;

  @NonNull
  public final MainButtonBinding verifyButton;

  private ActivityPlanScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull PlanViewBinding freePlan,
      @NonNull CardView freePlanCard, @NonNull PlanViewBinding paidPlan,
      @NonNull CardView paidPlanCard, @NonNull TextView planBody,
      @NonNull LinearLayout planContainer, @NonNull TextView planTitle,
      @NonNull LinearLayout scrollId, @NonNull MainButtonBinding verifyButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.freePlan = freePlan;
    this.freePlanCard = freePlanCard;
    this.paidPlan = paidPlan;
    this.paidPlanCard = paidPlanCard;
    this.planBody = planBody;
    this.planContainer = planContainer;
    this.planTitle = planTitle;
    this.scrollId = scrollId;
    this.verifyButton = verifyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates without a parent, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment happens through addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_plan_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a null triggers break, id names
    // exactly the view that was missing. Lookups run in the written order, so if both backButton
    // and planTitle are absent, backButton is reported.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.freePlan;
      // Looked up as a plain View because it is an include. Only its presence is checked here, and
      // the view is then passed to PlanViewBinding.bind.
      View freePlan = ViewBindings.findChildViewById(rootView, id);
      if (freePlan == null) {
        break missingId;
      }
      PlanViewBinding binding_freePlan = PlanViewBinding.bind(freePlan);

      id = R.id.freePlanCard;
      CardView freePlanCard = ViewBindings.findChildViewById(rootView, id);
      if (freePlanCard == null) {
        break missingId;
      }

      id = R.id.paidPlan;
      View paidPlan = ViewBindings.findChildViewById(rootView, id);
      if (paidPlan == null) {
        break missingId;
      }
      // Handled the same way as freePlan: both plan includes are bound with PlanViewBinding, each
      // from its own ID.
      PlanViewBinding binding_paidPlan = PlanViewBinding.bind(paidPlan);

      id = R.id.paidPlanCard;
      CardView paidPlanCard = ViewBindings.findChildViewById(rootView, id);
      if (paidPlanCard == null) {
        break missingId;
      }

      id = R.id.planBody;
      TextView planBody = ViewBindings.findChildViewById(rootView, id);
      if (planBody == null) {
        break missingId;
      }

      id = R.id.planContainer;
      LinearLayout planContainer = ViewBindings.findChildViewById(rootView, id);
      if (planContainer == null) {
        break missingId;
      }

      id = R.id.planTitle;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.scrollId;
      LinearLayout scrollId = ViewBindings.findChildViewById(rootView, id);
      if (scrollId == null) {
        break missingId;
      }

      id = R.id.verifyButton;
      View verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }
      // The verify button is also an include, so it is bound through MainButtonBinding rather than
      // found as a widget type.
      MainButtonBinding binding_verifyButton = MainButtonBinding.bind(verifyButton);

      // The root is cast to RelativeLayout only here, after all lookups succeed, so a root of
      // another type fails at this cast.
      return new ActivityPlanScreenBinding((RelativeLayout) rootView, backButton,
          binding_freePlan, freePlanCard, binding_paidPlan, paidPlanCard, planBody, planContainer,
          planTitle, scrollId, binding_verifyButton);
    }
    // Resolves the numeric ID to its resource name for the message. The failure surfaces as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
