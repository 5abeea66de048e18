/*
 * Maps layout resource ids to the binding objects that wrap an inflated view, and maps root tag
 * strings back to layout ids, for the data-binding runtime. The single-view getDataBinder walks a
 * fixed chain of id checks and returns a binding for the first layout that matches, built either
 * by a constructor or by a static bind call. An id that matches no branch gives null. The array
 * overload reduces a layout with several roots to its first view and reuses that chain.
 * getLayoutId knows only a subset of the layouts, and convertBrIdToString has no names to return.
 * The class holds no state, so its methods can be called in any order.
 */
package cn.tnandroidpgl.fxhctsfun;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.feature.dazibao.databinding.BaseFeedViewHolder;
import app.kits.ui.tabs.databinding.KitsItemTabBinding;
import core.app.home.databinding.ActivityMainBinding;

/** Binds the app's data-binding layouts to their binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each branch compares layoutId with one R.layout constant and returns a new binding over view
   * at once, so the chain stops at the first match. An id that matches nothing, such as the 0 that
   * getLayoutId returns for an unknown tag, falls through to null. Most bindings receive both
   * component and view. A few are built from the view alone or through a static bind, and those
   * never see component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.photo_activity_result_picture) {
      // Several classes here share a simple name with classes in other packages, such as
      // NewsImageItem, ImageFilterGroup and JunkDetailBinding, so every target is written fully
      // qualified. Only the three imported types appear by their short names.
      return new app.ui.item.NewsImageItem(component, view);
    }
    if (layoutId == R.layout.camera_home_ad_dialog) {
      return new app.ui.databinding.CameraHomeAdDialogBinding(component, view);
    }
    if (layoutId == R.layout.photo_activity_gallery) {
      return new core.photo.module.res.binding.ImageFilterGroup(component, view);
    }
    if (layoutId == R.layout.photo_fragment_model_picture) {
      return new core.photo.module.res.binding.CleanupItem(component, view);
    }
    if (layoutId == R.layout.wallpaper_ad_setting_success_dialog) {
      return new app.ui.databinding.WallpaperAdSettingSuccessDialogBinding(component, view);
    }
    if (layoutId == R.layout.scenes_activity_scenes_container) {
      return new app.main.scenes.databinding.ScenesActivityBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_fragment_document_clean) {
      return new app.res.databinding.CleanupFragmentDocumentCleanBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_fragment_document_sort_clean) {
      return new app.clean.databinding.CleanupFragmentDocumentSortCleanBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_child_document) {
      return new app.cleanup.main.databinding.CleanupItemViews(component, view);
    }
    if (layoutId == R.layout.activity_main) {
      return new ActivityMainBinding(component, view);
    }
    if (layoutId == R.layout.kits_item_tab) {
      return new KitsItemTabBinding(component, view);
    }
    // BaseFeedViewHolder here resolves through the import to the class in
    // app.common.feature.dazibao.databinding, which takes a component and a view. It is not the
    // same-named class in com.app.feature.mine.databinding, which takes only a view.
    if (layoutId == R.layout.quavilor_item_guide_first) {
      return new BaseFeedViewHolder(component, view);
    }
    if (layoutId == R.layout.quavilor__item_search_keys) {
      return new app.common.feature.dazibao.databinding.PhraseViewModel(component, view);
    }
    if (layoutId == R.layout.ul__layout_unlock_red_pack_plus) {
      return new app.news.feed.scenes.module.databinding.UlLayoutUnlockRedPackPlusBindingImpl(component, view);
    }
    if (layoutId == R.layout.api_activity_ad) {
      return new app.ad.sdk.databinding.ActivityAdBinding(component, view);
    }
    if (layoutId == R.layout.news_activity_hot_input) {
      return new app.ad.databinding.InputViews(component, view);
    }
    if (layoutId == R.layout.news_activity_nd) {
      return new app.ad.databinding.ActivityBinding(component, view);
    }
    if (layoutId == R.layout.news_fragment_hot_news) {
      return new app.ad.databinding.HotFragmentViews(component, view);
    }
    if (layoutId == R.layout.news_fragment_news_single) {
      return new app.ad.databinding.ListViews(component, view);
    }
    if (layoutId == R.layout.news_fragment_news_multi) {
      return new app.feed.databinding.NewsFragmentNewsMultiBinding(component, view);
    }
    if (layoutId == R.layout.news_fragment_tt) {
      return new app.core.module.news.databinding.NewsFragmentTtBinding(component, view);
    }
    if (layoutId == R.layout.news_fragment_container) {
      return new app.feed.ui.news.databinding.NewsFragmentContainerBinding(component, view);
    }
    if (layoutId == R.layout.open_activity_container_title) {
      return new core.open.container.databinding.OpenActivityContainerTitleBinding(component, view);
    }
    // These three layouts map to three different classes, all named JunkDetailBinding, in three
    // packages. Importing more than one of them by that simple name would not compile. Only the
    // parent and child item layouts also have tags in getLayoutId.
    if (layoutId == R.layout.cleanup_fragment_junk_detail) {
      return new app.lib.cleanup.databinding.JunkDetailBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_junk_detail_parent) {
      return new app.cleanup.databinding.JunkDetailBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_junk_detail_child) {
      return new app.mireria.databinding.JunkDetailBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_fragment_dial_suc_dialog) {
      // This binding is built from the view alone, so the component given to the mapper is not
      // passed on. The cash progress branch below does the same.
      return new app.gift.databinding.AwardDialogBinding(view);
    }
    if (layoutId == R.layout.libcommon_view_toolbar) {
      return new app.common.lib.ui.databinding.ViewToolbarBinding(component, view);
    }
    if (layoutId == R.layout.game_phrase_fragment_phrase) {
      return new appsdk.game.module.phrase.databinding.PhraseBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_view_user_wallet) {
      return new app.common.lib.ui.databinding.ViewUserWalletBinding(component, view);
    }
    if (layoutId == R.layout.libcommon_layout_cash_progress) {
      return new com.mc.cpyr.lib_common.databinding.CashProgressBinding(view);
    }
    if (layoutId == R.layout.scenes_item_task) {
      return new app.cleanup.databinding.SceneTaskBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_menu) {
      return new app.feature.clean.databinding.CleanupItemMenuBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_junk_classify) {
      return new app.feature.clean.databinding.CleanupItemJunkClassifyBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_media_catogry) {
      return new app.feature.clean.databinding.CleanupItemMediaCatogryBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_activity_media_clean) {
      return new app.feature.clean.databinding.CleanupActivityMediaCleanBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_fragment_img_clean) {
      return new app.feature.clean.databinding.CleanupFragmentImgCleanBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_fragment_media_clean) {
      return new app.feature.clean.databinding.CleanupFragmentMediaCleanBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_media_child) {
      return new app.feature.clean.databinding.CleanupItemMediaChildBinding(component, view);
    }
    // Both point layouts map to BindingImpl classes. Only the item layout has a tag in
    // getLayoutId, so a tag lookup for the fragment layout yields 0.
    if (layoutId == R.layout.cleanup_item_point) {
      return new app.module.cleanup.generated.databinding.CleanupItemPointBindingImpl(component, view);
    }
    if (layoutId == R.layout.cleanup_fragment_point) {
      return new app.module.cleanup.generated.databinding.CleanupFragmentPointBindingImpl(component, view);
    }
    if (layoutId == R.layout.scenes_item_wifi_device_detail) {
      return new app.mireria.databinding.WifiDeviceHolder(component, view);
    }
    if (layoutId == R.layout.scenes_item_home_footer) {
      return new app.mireria.databinding.FooterHolder(component, view);
    }
    if (layoutId == R.layout.cleanup_sort_item) {
      return new app.feature.clean.databinding.CleanupSortItemBinding(component, view);
    }
    if (layoutId == R.layout.scenes_item_host_delay) {
      return new app.mireria.databinding.DelayItemBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_menu_header) {
      return new app.ui.databinding2.CleanupItemMenuHeaderBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_menu_home) {
      return new app.ui.databinding2.CleanupItemMenuHomeBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_menu_home_plus) {
      return new app.ui.databinding2.CleanupItemMenuHomePlusBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_item_menu_chara) {
      return new app.ui.databinding2.ItemBinding(component, view);
    }
    if (layoutId == R.layout.scenes_item_landing_guide) {
      return new app.mireria.databinding.LandingGuideBinding(component, view);
    }
    // The header and recommendation layouts that follow are known to getLayoutId, but this
    // fragment layout is not.
    if (layoutId == R.layout.cleanup_fragment_tencent_clean) {
      return new app.clean.cleanup.databinding.CleanFragmentBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_tencent_clean_header) {
      return new app.cleanup.res.databinding.ScanViewBinding(component, view);
    }
    if (layoutId == R.layout.cleanup_tx_reconmend) {
      return new app.cleaner.databinding.cleanup.RecommondBinder(component, view);
    }
    if (layoutId == R.layout.scenes_item_menu_jump) {
      return new app.mireria.databinding.SceneItemHolder(component, view);
    }
    if (layoutId == R.layout.cleanupx_tools_item_menu) {
      return new app.mireria.databinding.MenuItemBinding(component, view);
    }
    // Every cleanupx_ layout from here through the bucket item maps into
    // app.gallery.preview.databinding. Two of these class names, ImageFilterGroup and
    // NewsImageItem, also belong to different packages used earlier in the chain.
    if (layoutId == R.layout.cleanupx_activity_preview) {
      return new app.gallery.preview.databinding.ImageFilterGroup(component, view);
    }
    if (layoutId == R.layout.cleanupx_activity_recycled) {
      return new app.gallery.preview.databinding.NewsImageItem(component, view);
    }
    if (layoutId == R.layout.cleanupx_dialog_album) {
      return new app.gallery.preview.databinding.AdListener(component, view);
    }
    if (layoutId == R.layout.cleanupx_fragment_recycled) {
      return new app.gallery.preview.databinding.FragmentRecycledBinding(component, view);
    }
    if (layoutId == R.layout.cleanupx_item_recycled) {
      return new app.gallery.preview.databinding.CleanFragment(component, view);
    }
    if (layoutId == R.layout.cleanupx_activity_gallery) {
      return new app.gallery.preview.databinding.AppHolder(component, view);
    }
    if (layoutId == R.layout.cleanupx_item_gallery) {
      return new app.gallery.preview.databinding.ItemGalleryBinding(component, view);
    }
    if (layoutId == R.layout.cleanupx_item_gallery_preview) {
      return new app.gallery.preview.databinding.ItemGalleryPreviewBinding(component, view);
    }
    if (layoutId == R.layout.cleanupx_item_bucket) {
      return new app.gallery.preview.databinding.ItemBucketBinding(component, view);
    }
    if (layoutId == R.layout.scenes_fragment_cool_down) {
      // From here through the speed header, each binding comes from its class's static bind(view)
      // rather than from a constructor. bind is given no component, so component goes unused for
      // these layouts.
      return app.mireria.databinding.ScenesFragmentCoolDownBinding.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_landing_content_report) {
      return app.mireria.databinding.ListComparator.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_junk) {
      // Unlike its neighbours, this junk fragment binding is made by a constructor, but it is
      // still built from the view alone.
      return new app.scenes.core.databinding.ScenesFragmentJunkBinding(view);
    }
    if (layoutId == R.layout.scenes_fragment_scenes_anim) {
      return app.scenes.databinding.FragmentSceneBinding.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_network_test) {
      return app.databinding.ScenesFragmentNetworkTestBinding.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_task) {
      return app.mireria.databinding.FragmentTaskBinding.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_landing_content_one_key_clean) {
      return app.main.landing.databinding.ScenesFragmentLandingContentOneKeyCleanBinding.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_landing_content_news) {
      return app.mireria.databinding.ScenesFragmentLandingContentNewsBinding.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_landing_header_clean) {
      return app.mireria.scenes.databinding.ScenesFragmentLandingHeaderCleanBinding.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_landing_header_report) {
      return app.mireria.scenes.databinding.LandingReportBinding.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_landing_header_default) {
      return app.mireria.scenes.databinding.TabsFragment.bind(view);
    }
    if (layoutId == R.layout.scenes_activity_envelope_test) {
      return com.app.scenes.databinding.ActivityEnvelopeTestBinding.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_envelope_test) {
      return app.core.scenes.databinding.ApmInsight.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_landing_header_envelope) {
      return app.mireria.databinding.FragmentEnvelopeHeaderBinding.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_landing_news) {
      return com.app.junkclean.databinding.ScenesFragmentLandingNewsBinding.bind(view);
    }
    if (layoutId == R.layout.scenes_fragment_landing_header_speed) {
      return app.mireria.databinding.LandingHeaderBinding.bind(view);
    }
    if (layoutId == R.layout.news_item_news) {
      // The news list items return to constructor calls that take component. The image item uses a
      // class from a different package than the other four, and all five are known to getLayoutId.
      return new app.ad.databinding.NewsItemNewsBinding(component, view);
    }
    if (layoutId == R.layout.news_item_news_ad) {
      return new app.ad.databinding.NewsAdBinding(component, view);
    }
    if (layoutId == R.layout.news_item_news_image3) {
      return new app.ad.databinding.NewsItemNewsImage3Binding(component, view);
    }
    if (layoutId == R.layout.news_item_news_video) {
      return new app.ad.databinding.CleanupFragment(component, view);
    }
    if (layoutId == R.layout.news_item_news_image) {
      return new app.core.module.news.databinding.CleanupWorker(component, view);
    }
    // This line is reached only when no branch matched, so an unknown layout id gives the caller
    // null rather than an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check guards views[0]: a null array would throw NullPointerException, and an empty one
    // would throw ArrayIndexOutOfBoundsException.
    if (views == null || views.length == 0) {
      return null;
    }
    // A layout with, say, three root views is bound over views[0] only, through the same id chain
    // as the single-view overload. The other roots get no binding from this method, and an unknown
    // id still yields null.
    return getDataBinder(component, views[0], layoutId);
  }

  /**
   * Maps a root tag back to its layout id by an exact, case-sensitive equals against each literal
   * in turn. For example, "layout/cleanup_item_point_0" returns R.layout.cleanup_item_point. Tags
   * of layouts not listed here, such as the activity_main layout, return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The literal comes first in each equals call, so a null tag never throws. It misses every
    // branch and ends at 0.
    if ("layout/cleanup_item_junk_detail_parent_0".equals(tag)) {
      return R.layout.cleanup_item_junk_detail_parent;
    }
    if ("layout/cleanup_item_junk_detail_child_0".equals(tag)) {
      return R.layout.cleanup_item_junk_detail_child;
    }
    if ("layout/scenes_item_task_0".equals(tag)) {
      return R.layout.scenes_item_task;
    }
    if ("layout/cleanup_item_menu_0".equals(tag)) {
      return R.layout.cleanup_item_menu;
    }
    if ("layout/cleanup_item_junk_classify_0".equals(tag)) {
      return R.layout.cleanup_item_junk_classify;
    }
    if ("layout/cleanup_item_media_catogry_0".equals(tag)) {
      return R.layout.cleanup_item_media_catogry;
    }
    if ("layout/cleanup_fragment_media_clean_0".equals(tag)) {
      return R.layout.cleanup_fragment_media_clean;
    }
    if ("layout/cleanup_item_media_child_0".equals(tag)) {
      return R.layout.cleanup_item_media_child;
    }
    if ("layout/cleanup_item_point_0".equals(tag)) {
      return R.layout.cleanup_item_point;
    }
    if ("layout/scenes_item_wifi_device_detail_0".equals(tag)) {
      return R.layout.scenes_item_wifi_device_detail;
    }
    if ("layout/scenes_item_home_footer_0".equals(tag)) {
      return R.layout.scenes_item_home_footer;
    }
    if ("layout/cleanup_sort_item_0".equals(tag)) {
      return R.layout.cleanup_sort_item;
    }
    if ("layout/scenes_item_host_delay_0".equals(tag)) {
      return R.layout.scenes_item_host_delay;
    }
    if ("layout/cleanup_item_menu_header_0".equals(tag)) {
      return R.layout.cleanup_item_menu_header;
    }
    if ("layout/cleanup_item_menu_home_0".equals(tag)) {
      return R.layout.cleanup_item_menu_home;
    }
    if ("layout/cleanup_item_menu_home_plus_0".equals(tag)) {
      return R.layout.cleanup_item_menu_home_plus;
    }
    if ("layout/cleanupx_tools_item_menu_0".equals(tag)) {
      return R.layout.cleanupx_tools_item_menu;
    }
    if ("layout/cleanup_item_menu_chara_0".equals(tag)) {
      return R.layout.cleanup_item_menu_chara;
    }
    if ("layout/scenes_item_landing_guide_0".equals(tag)) {
      return R.layout.scenes_item_landing_guide;
    }
    if ("layout/cleanup_tencent_clean_header_0".equals(tag)) {
      return R.layout.cleanup_tencent_clean_header;
    }
    if ("layout/cleanup_tx_reconmend_0".equals(tag)) {
      return R.layout.cleanup_tx_reconmend;
    }
    if ("layout/scenes_item_menu_jump_0".equals(tag)) {
      return R.layout.scenes_item_menu_jump;
    }
    if ("layout/cleanupx_item_recycled_0".equals(tag)) {
      return R.layout.cleanupx_item_recycled;
    }
    if ("layout/cleanupx_item_gallery_0".equals(tag)) {
      return R.layout.cleanupx_item_gallery;
    }
    if ("layout/cleanupx_item_gallery_preview_0".equals(tag)) {
      return R.layout.cleanupx_item_gallery_preview;
    }
    if ("layout/cleanupx_item_bucket_0".equals(tag)) {
      return R.layout.cleanupx_item_bucket;
    }
    if ("layout/news_item_news_0".equals(tag)) {
      return R.layout.news_item_news;
    }
    if ("layout/news_item_news_ad_0".equals(tag)) {
      return R.layout.news_item_news_ad;
    }
    if ("layout/news_item_news_image3_0".equals(tag)) {
      return R.layout.news_item_news_image3;
    }
    if ("layout/news_item_news_video_0".equals(tag)) {
      return R.layout.news_item_news_video;
    }
    if ("layout/news_item_news_image_0".equals(tag)) {
      return R.layout.news_item_news_image;
    }
    // 0 means the tag was not found. Because Android resource ids are never 0, passing this value
    // to getDataBinder matches no branch and yields null.
    return 0;
  }

  /**
   * Always returns null, whatever localId is, so this mapper reports no name for any BR id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
