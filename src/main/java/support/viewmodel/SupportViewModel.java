/*
 * A ViewModel implementing SupportContract on top of an AppSessionState. It keeps the expanded
 * flag and the selected support type in fields, starting collapsed with SupportTypeBO.NTIU. It
 * exposes two MutableLiveData streams, and fireOpenEvent and fireCloseEvent push true into them.
 * Service availability and refresh delegate to the session state, so their answers and side
 * effects are decided there.
 */
package support.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.session.AppSessionState;

import com.melnenex.domain.usecase.models.dalbevan.supports.SupportTypeBO;

import kotlin.jvm.internal.Intrinsics;

public final class SupportViewModel extends ViewModel implements SupportContract {
   private final AppSessionState configurationUseCase;
   private TransportTab transportTab;
   private MapTab mapTab;
   private boolean expanded;
   private final MutableLiveData openEvent;
   private final MutableLiveData closeEvent;
   private SupportTypeBO supportType;

   public SupportViewModel(AppSessionState configurationUseCase) {
      super();
      // A null session state fails here with a NullPointerException, rather than on first use.
      Intrinsics.checkNotNullParameter(configurationUseCase, "configurationUseCase");
      this.configurationUseCase = configurationUseCase;
      this.transportTab = TransportTab.FAVORITES;
      this.mapTab = MapTab.FAVORITES;
      this.openEvent = new MutableLiveData();
      this.closeEvent = new MutableLiveData();
      this.supportType = SupportTypeBO.NTIU;
   }

   @Override
   public MutableLiveData getCloseEvent() {
      return this.closeEvent;
   }

   @Override
   public void refresh() {
      // Marks the ObriNia information as shown. No event is fired and the expanded flag and support
      // type keep their values.
      this.configurationUseCase.resetAlerts();
   }

   @Override
   public void fireOpenEvent() {
      // setValue dispatches to active observers even when the value is already true, so each call
      // counts as a new open request. LiveData requires this call on the main thread.
      this.openEvent.setValue(true);
   }

   @Override
   public boolean isExpanded() {
      return this.expanded;
   }

   @Override
   public void setExpanded(boolean expanded) {
      this.expanded = expanded;
   }

   @Override
   public SupportTypeBO getSupportType() {
      return this.supportType;
   }

   @Override
   public void setSupportType(SupportTypeBO supportType) {
      Intrinsics.checkNotNullParameter(supportType, "<set-?>");
      this.supportType = supportType;
   }

   @Override
   public boolean isServiceAvailable() {
      // Returns the session state's isSyncRequired result directly.
      return this.configurationUseCase.isSyncRequired();
   }

   @Override
   public void fireCloseEvent() {
      // Behaves like fireOpenEvent, but on the close stream: every call re-dispatches true.
      this.closeEvent.setValue(true);
   }

   @Override
   public MutableLiveData getOpenEvent() {
      return this.openEvent;
   }
}
