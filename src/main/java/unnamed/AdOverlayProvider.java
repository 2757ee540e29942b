/*
 * Declares how a caller supplies ExoPlayer ad overlay views and an optional, nullable ad container
 * view.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.AdOverlayInfo;

import java.util.List;

public interface AdOverlayProvider {

  List<AdOverlayInfo> getAdOverlayInfos();

  @Nullable
  ViewGroup getAdViewGroup();
}
