/*
 * Connects the app's activities, fragments and helper objects to the things they need. The Builder
 * takes a required BaseApiComponent and an optional ServiceApiModule. The constructor then builds
 * every provider and members injector once, and each inject overload fills the fields of the
 * object it is given. Data starts at the Retrofit instance that BaseApiComponent exposes, passes
 * through ServiceApiModule into a DataService provider, and reaches every members injector
 * together with, for most views, one presenter provider. The two initialize methods must run in
 * order, because the second reads providers that the first assigns.
 */
package io.dcloud.jubatv.di.componet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.dcloud.jubatv.di.module.ServiceApiModule;
import io.dcloud.jubatv.di.module.ServiceApiModule_ProvideDataServiceServiceFactory;
import io.dcloud.jubatv.http.service.DataService;
import io.dcloud.jubatv.mvp.module.home.ActivityCentreInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.AreaCodeInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.CommentInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.FilmDetailsInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.FilmLibraryInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.FilmSeriesInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.HomeAllInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.HomeFindInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.HomeFollowInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.HomeInitInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.HomeInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.HomeMeInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.HomeRankInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.HomeRecommendInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.HomeSpecialnteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.QueryInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.ShortVideoInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.home.StarInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.login.interactor.BindPhoneInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.login.interactor.LoginInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.me.AboutInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.me.CustomerServiceInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.me.HomeIntegralInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.me.MessageInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.me.NoticeInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.me.PromoteDetailedInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.me.PromoteExchangeInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.me.PromoteInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.me.PromoteRankInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.me.PromoteRetailInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.module.me.UserInteractorImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.ActivityCentrePresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.ActivityCentrePresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.ActivityManger;
import io.dcloud.jubatv.mvp.presenter.data.ActivityManger_MembersInjector;
import io.dcloud.jubatv.mvp.presenter.data.AdsManger;
import io.dcloud.jubatv.mvp.presenter.data.AdsManger_MembersInjector;
import io.dcloud.jubatv.mvp.presenter.data.AreaCodePresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.AreaCodePresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.CommentManger;
import io.dcloud.jubatv.mvp.presenter.data.CommentManger_MembersInjector;
import io.dcloud.jubatv.mvp.presenter.data.CommentPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.CommentPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.DanmuManger;
import io.dcloud.jubatv.mvp.presenter.data.DanmuManger_MembersInjector;
import io.dcloud.jubatv.mvp.presenter.data.FilmDetailsPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.FilmDetailsPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.FilmLibraryPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.FilmLibraryPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.FilmSeriesPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.FilmSeriesPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.HistoryManger;
import io.dcloud.jubatv.mvp.presenter.data.HistoryManger_MembersInjector;
import io.dcloud.jubatv.mvp.presenter.data.HomeAllPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.HomeAllPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.HomeFindPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.HomeFindPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.HomeFollowPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.HomeInitPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.HomeInitPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.HomeMePresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.HomeMePresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.HomePresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.HomePresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.HomeRankPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.HomeRankPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.HomeRecommendPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.HomeRecommendPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.HomeSpecialPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.HomeSpecialPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.LikeCollectionManger;
import io.dcloud.jubatv.mvp.presenter.data.LikeCollectionManger_MembersInjector;
import io.dcloud.jubatv.mvp.presenter.data.OtherPresenterManerger;
import io.dcloud.jubatv.mvp.presenter.data.OtherPresenterManerger_MembersInjector;
import io.dcloud.jubatv.mvp.presenter.data.QueryPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.QueryPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.RecordVideoManger;
import io.dcloud.jubatv.mvp.presenter.data.RecordVideoManger_MembersInjector;
import io.dcloud.jubatv.mvp.presenter.data.ShortVideoPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.ShortVideoPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.StarPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.data.StarPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.data.UpdateAppManger;
import io.dcloud.jubatv.mvp.presenter.data.UpdateAppManger_MembersInjector;
import io.dcloud.jubatv.mvp.presenter.login.BindPhonePresenterImpl;
import io.dcloud.jubatv.mvp.presenter.login.BindPhonePresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.login.LoginPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.me.AboutPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.me.AboutPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.me.CustomerServicePresenterImpl;
import io.dcloud.jubatv.mvp.presenter.me.CustomerServicePresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.me.HomeIntegralPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.me.HomeIntegralPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.me.MessagePresenterImpl;
import io.dcloud.jubatv.mvp.presenter.me.MessagePresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.me.NoticePresenterImpl;
import io.dcloud.jubatv.mvp.presenter.me.NoticePresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.me.PromoteDetailedPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.me.PromoteDetailedPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.me.PromoteExchangePresenterImpl;
import io.dcloud.jubatv.mvp.presenter.me.PromoteExchangePresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.me.PromotePresenterImpl;
import io.dcloud.jubatv.mvp.presenter.me.PromotePresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.me.PromoteRankPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.me.PromoteRankPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.me.PromoteRetailPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.me.PromoteRetailPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.presenter.me.UserPresenterImpl;
import io.dcloud.jubatv.mvp.presenter.me.UserPresenterImpl_Factory;
import io.dcloud.jubatv.mvp.view.home.ActivityCentreActivity;
import io.dcloud.jubatv.mvp.view.home.ActivityCentreActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.CacheDownActivity;
import io.dcloud.jubatv.mvp.view.home.CacheDownActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.CacheVideoActivity;
import io.dcloud.jubatv.mvp.view.home.CacheVideoActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.CommentShareActivity;
import io.dcloud.jubatv.mvp.view.home.DownFileActivity;
import io.dcloud.jubatv.mvp.view.home.DownFileActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.DownFilterFileActivity;
import io.dcloud.jubatv.mvp.view.home.DownFilterFileActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.DownLoadFileActivity;
import io.dcloud.jubatv.mvp.view.home.DownLoadFileActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.DownMoreActivity;
import io.dcloud.jubatv.mvp.view.home.DownMoreActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.DownTypeActivity;
import io.dcloud.jubatv.mvp.view.home.DownTypeActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.FilmActivityDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmActivityDetailsActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.FilmDetailsActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.FilmLibraryActivity;
import io.dcloud.jubatv.mvp.view.home.FilmLibraryActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.FindFragment;
import io.dcloud.jubatv.mvp.view.home.FindFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.HomeActivity;
import io.dcloud.jubatv.mvp.view.home.HomeActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.HomeFollowFragment;
import io.dcloud.jubatv.mvp.view.home.HomeFollowFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.HomeFragment;
import io.dcloud.jubatv.mvp.view.home.HomeFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.HomeQueryActivity;
import io.dcloud.jubatv.mvp.view.home.HomeQueryActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.HomeRankFragment;
import io.dcloud.jubatv.mvp.view.home.HomeRankFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.HomeTimeDayFragment;
import io.dcloud.jubatv.mvp.view.home.HomeTimeDayFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.HomeTimeFragment;
import io.dcloud.jubatv.mvp.view.home.HomeTimeFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.MeFragment;
import io.dcloud.jubatv.mvp.view.home.MeFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.RankFragment;
import io.dcloud.jubatv.mvp.view.home.RankFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.ShortVideoDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.ShortVideoDetailsActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.SpecialDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.SpecialDetailsActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.SpecialFragment;
import io.dcloud.jubatv.mvp.view.home.SpecialFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.SpecialListDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.StarDetailsActivity;
import io.dcloud.jubatv.mvp.view.home.StarDetailsActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.StarIntroduceActivity;
import io.dcloud.jubatv.mvp.view.home.StarIntroduceActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.VideoThrowingScreenActivity;
import io.dcloud.jubatv.mvp.view.home.VideoThrowingScreenActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.ActivityDramaSeriesFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.ActivityDramaSeriesFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.CacheFilmFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.CacheFilmFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.CacheTvFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.CacheTvFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.FilmCommentFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.FilmCommentFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.FilmDramaSeriesFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.FilmDramaSeriesFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.GameDramaSeriesFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.GameDramaSeriesFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeAllDemoFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeAllDemoFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeCdFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeCdFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeGameFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeGameFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeHotspotFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeHotspotFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeRecommendFragment2;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeRecommendFragment2_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeSpecialFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeSpecialFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeTvFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.HomeTvFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.TvCommentFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.TvCommentFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.TvDetailsFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.TvDetailsFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.home.fragment.TvDramaSeriesFragment;
import io.dcloud.jubatv.mvp.view.home.fragment.TvDramaSeriesFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.login.AreaCodeActivity;
import io.dcloud.jubatv.mvp.view.login.AreaCodeActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.login.LoginActivity;
import io.dcloud.jubatv.mvp.view.login.LoginActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.login.LoginPasswordActivity;
import io.dcloud.jubatv.mvp.view.login.LoginPasswordActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.login.LoginRegisterActivity;
import io.dcloud.jubatv.mvp.view.login.LoginRegisterActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.login.SplashActivity;
import io.dcloud.jubatv.mvp.view.login.SplashAdActivity;
import io.dcloud.jubatv.mvp.view.login.SplashAdActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.BindPhoneActivity;
import io.dcloud.jubatv.mvp.view.me.BindPhoneActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity;
import io.dcloud.jubatv.mvp.view.me.CustomerServiceActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.FeedbackActivity;
import io.dcloud.jubatv.mvp.view.me.FeedbackActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.FeedbackDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.FeedbackDetailsActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.HistoryTvPlayActivity;
import io.dcloud.jubatv.mvp.view.me.HistoryTvPlayActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.HistoryWatchActivity;
import io.dcloud.jubatv.mvp.view.me.HistoryWatchActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.HomeIntegralActivity;
import io.dcloud.jubatv.mvp.view.me.HomeIntegralActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.InvitationCodeActivity;
import io.dcloud.jubatv.mvp.view.me.InvitationCodeActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.MeMessageActivity;
import io.dcloud.jubatv.mvp.view.me.MeMessageActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PersonalDataActivity;
import io.dcloud.jubatv.mvp.view.me.PersonalDataActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PromoteCodeActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteCodeActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PromoteDistributionActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteDistributionActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PromoteLvActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteLvActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PromoteMyActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteMyActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PromoteRankActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteRankActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PromoteSuccessActivity;
import io.dcloud.jubatv.mvp.view.me.PromoteSuccessActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PromotionAlipayActivity;
import io.dcloud.jubatv.mvp.view.me.PromotionAlipayActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PromotionBillDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.PromotionBillDetailsActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PromotionDetailsActivity;
import io.dcloud.jubatv.mvp.view.me.PromotionDetailsActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PromotionExchangeMoneyActivity;
import io.dcloud.jubatv.mvp.view.me.PromotionExchangeMoneyActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.PromotionRuleActivity;
import io.dcloud.jubatv.mvp.view.me.PromotionRuleActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.ScanActivity;
import io.dcloud.jubatv.mvp.view.me.SetNikeNameActivity;
import io.dcloud.jubatv.mvp.view.me.SetNikeNameActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.SettingActivity;
import io.dcloud.jubatv.mvp.view.me.SettingActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.UpdatePasswordActivity;
import io.dcloud.jubatv.mvp.view.me.UpdatePasswordActivity_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.fragment.Feedback1Fragment;
import io.dcloud.jubatv.mvp.view.me.fragment.Feedback1Fragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.fragment.Feedback2Fragment;
import io.dcloud.jubatv.mvp.view.me.fragment.Feedback2Fragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.fragment.Feedback3Fragment;
import io.dcloud.jubatv.mvp.view.me.fragment.Feedback3Fragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.fragment.HistoryVideoFragment;
import io.dcloud.jubatv.mvp.view.me.fragment.HistoryVideoFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.fragment.MessageFragment;
import io.dcloud.jubatv.mvp.view.me.fragment.MessageFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.fragment.NoticeFragment;
import io.dcloud.jubatv.mvp.view.me.fragment.NoticeFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.fragment.PromoteInvitaRankFragment;
import io.dcloud.jubatv.mvp.view.me.fragment.PromoteInvitaRankFragment_MembersInjector;
import io.dcloud.jubatv.mvp.view.me.fragment.PromoteRankFragment;
import io.dcloud.jubatv.mvp.view.me.fragment.PromoteRankFragment_MembersInjector;
import io.dcloud.jubatv.uitls.AuthAllowLoginUtil;
import io.dcloud.jubatv.uitls.AuthAllowLoginUtil_MembersInjector;
import io.dcloud.jubatv.uitls.LoginDialogUtil;
import io.dcloud.jubatv.uitls.LoginDialogUtil_MembersInjector;
import io.dcloud.jubatv.uitls.SharedCacheUtil;
import io.dcloud.jubatv.uitls.SharedCacheUtil_MembersInjector;
import io.dcloud.jubatv.uitls.VideoCacheUtil;
import io.dcloud.jubatv.uitls.VideoCacheUtil_MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds one provider or members injector per dependency. All of them are assigned from the
 * constructor through initialize and initialize2 and nothing here reassigns them later, so every
 * inject call reuses the same injector objects built at construction.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  /**
   * Adapts BaseApiComponent to a Provider. The DataService provider is built on top of this
   * object, and getRetrofit reads from it directly, so both paths end at the same base component
   * lookup.
   */
  private Provider<Retrofit> getRetrofitProvider;

  /**
   * The DataService source for every non-no-op members injector in this class: each create call
   * below receives it as its first argument. It is built in initialize from the module and the
   * Retrofit provider.
   */
  private Provider<DataService> provideDataServiceServiceProvider;

  /**
   * Reused far beyond the login screens. The same provider object goes to the injectors of
   * LoginActivity, SplashAdActivity, the register and password screens, HistoryWatchActivity, the
   * feedback, cache, promote, download and StarDetailsActivity screens,
   * VideoThrowingScreenActivity and more. Changing how it is built affects all of them.
   */
  private Provider<LoginPresenterImpl> loginPresenterImplProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * Consumed only by HomeFragment's injector. HomeActivity uses the init presenter provider
   * instead.
   */
  private Provider<HomePresenterImpl> homePresenterImplProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * Shared by the injectors of FindFragment, HomeHotspotFragment and ShortVideoDetailsActivity.
   */
  private Provider<HomeFindPresenterImpl> homeFindPresenterImplProvider;

  private MembersInjector<FindFragment> findFragmentMembersInjector;

  /**
   * Consumed only by MeFragment's injector.
   */
  private Provider<HomeMePresenterImpl> homeMePresenterImplProvider;

  private MembersInjector<MeFragment> meFragmentMembersInjector;

  /**
   * Consumed only by HomeActivity's injector.
   */
  private Provider<HomeInitPresenterImpl> homeInitPresenterImplProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  /**
   * Built from the login presenter provider; no presenter provider of its own exists for this
   * screen.
   */
  private MembersInjector<SplashAdActivity> splashAdActivityMembersInjector;

  /**
   * The most reused presenter provider after the login one. HomeFollowFragment,
   * HistoryTvPlayActivity, the three feedback fragments, CacheFilmFragment, CacheTvFragment,
   * HomeCdFragment, HomeTvFragment, HomeGameFragment and TvCommentFragment all receive it.
   */
  private Provider<HomeFollowPresenterImpl> homeFollowPresenterImplProvider;

  private MembersInjector<HomeFollowFragment> homeFollowFragmentMembersInjector;

  private MembersInjector<LoginRegisterActivity> loginRegisterActivityMembersInjector;

  private MembersInjector<LoginPasswordActivity> loginPasswordActivityMembersInjector;

  /**
   * Consumed only by HomeQueryActivity's injector.
   */
  private Provider<QueryPresenterImpl> queryPresenterImplProvider;

  private MembersInjector<HomeQueryActivity> homeQueryActivityMembersInjector;

  /**
   * Shared by HomeRankFragment and RankFragment.
   */
  private Provider<HomeRankPresenterImpl> homeRankPresenterImplProvider;

  private MembersInjector<HomeRankFragment> homeRankFragmentMembersInjector;

  /**
   * Consumed only by SettingActivity's injector.
   */
  private Provider<AboutPresenterImpl> aboutPresenterImplProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * Shared by PersonalDataActivity and SetNikeNameActivity.
   */
  private Provider<UserPresenterImpl> userPresenterImplProvider;

  private MembersInjector<PersonalDataActivity> personalDataActivityMembersInjector;

  private MembersInjector<HistoryWatchActivity> historyWatchActivityMembersInjector;

  private MembersInjector<HistoryTvPlayActivity> historyTvPlayActivityMembersInjector;

  private MembersInjector<SetNikeNameActivity> setNikeNameActivityMembersInjector;

  /**
   * Consumed only by BindPhoneActivity's injector.
   */
  private Provider<BindPhonePresenterImpl> bindPhonePresenterImplProvider;

  private MembersInjector<BindPhoneActivity> bindPhoneActivityMembersInjector;

  private MembersInjector<UpdatePasswordActivity> updatePasswordActivityMembersInjector;

  private MembersInjector<InvitationCodeActivity> invitationCodeActivityMembersInjector;

  private MembersInjector<MeMessageActivity> meMessageActivityMembersInjector;

  /**
   * Consumed only by NoticeFragment's injector.
   */
  private Provider<NoticePresenterImpl> noticePresenterImplProvider;

  private MembersInjector<NoticeFragment> noticeFragmentMembersInjector;

  /**
   * Consumed only by MessageFragment's injector.
   */
  private Provider<MessagePresenterImpl> messagePresenterImplProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private MembersInjector<Feedback1Fragment> feedback1FragmentMembersInjector;

  private MembersInjector<Feedback2Fragment> feedback2FragmentMembersInjector;

  private MembersInjector<Feedback3Fragment> feedback3FragmentMembersInjector;

  private MembersInjector<FeedbackDetailsActivity> feedbackDetailsActivityMembersInjector;

  private MembersInjector<PromoteMyActivity> promoteMyActivityMembersInjector;

  private MembersInjector<PromoteCodeActivity> promoteCodeActivityMembersInjector;

  private MembersInjector<CacheVideoActivity> cacheVideoActivityMembersInjector;

  private MembersInjector<CacheFilmFragment> cacheFilmFragmentMembersInjector;

  private MembersInjector<CacheTvFragment> cacheTvFragmentMembersInjector;

  private MembersInjector<CacheDownActivity> cacheDownActivityMembersInjector;

  /**
   * Used by SpecialFragment, HomeSpecialFragment and SpecialDetailsActivity in initialize, and by
   * HomeTimeFragment and HomeTimeDayFragment in initialize2. That cross-method use is one reason
   * initialize must run first.
   */
  private Provider<HomeSpecialPresenterImpl> homeSpecialPresenterImplProvider;

  private MembersInjector<SpecialFragment> specialFragmentMembersInjector;

  private MembersInjector<HomeCdFragment> homeCdFragmentMembersInjector;

  private MembersInjector<HomeTvFragment> homeTvFragmentMembersInjector;

  private MembersInjector<HomeGameFragment> homeGameFragmentMembersInjector;

  private MembersInjector<HomeSpecialFragment> homeSpecialFragmentMembersInjector;

  private MembersInjector<HomeHotspotFragment> homeHotspotFragmentMembersInjector;

  /**
   * Used by FilmDetailsActivity, TvDramaSeriesFragment, GameDramaSeriesFragment and
   * DownMoreActivity in initialize, and by FilmActivityDetailsActivity in initialize2.
   */
  private Provider<FilmDetailsPresenterImpl> filmDetailsPresenterImplProvider;

  private MembersInjector<FilmDetailsActivity> filmDetailsActivityMembersInjector;

  /**
   * Used by FilmDramaSeriesFragment and TvDetailsFragment in initialize, and by
   * ActivityDramaSeriesFragment in initialize2.
   */
  private Provider<FilmSeriesPresenterImpl> filmSeriesPresenterImplProvider;

  private MembersInjector<FilmDramaSeriesFragment> filmDramaSeriesFragmentMembersInjector;

  /**
   * Consumed only by FilmCommentFragment's injector. TvCommentFragment receives the home follow
   * provider instead.
   */
  private Provider<CommentPresenterImpl> commentPresenterImplProvider;

  private MembersInjector<FilmCommentFragment> filmCommentFragmentMembersInjector;

  /**
   * Consumed only by StarIntroduceActivity. StarDetailsActivity receives the login presenter
   * provider.
   */
  private Provider<StarPresenterImpl> starPresenterImplProvider;

  private MembersInjector<StarIntroduceActivity> starIntroduceActivityMembersInjector;

  private MembersInjector<StarDetailsActivity> starDetailsActivityMembersInjector;

  private MembersInjector<TvCommentFragment> tvCommentFragmentMembersInjector;

  private MembersInjector<TvDetailsFragment> tvDetailsFragmentMembersInjector;

  private MembersInjector<TvDramaSeriesFragment> tvDramaSeriesFragmentMembersInjector;

  /**
   * Consumed only by FilmLibraryActivity's injector.
   */
  private Provider<FilmLibraryPresenterImpl> filmLibraryPresenterImplProvider;

  private MembersInjector<FilmLibraryActivity> filmLibraryActivityMembersInjector;

  private MembersInjector<SpecialDetailsActivity> specialDetailsActivityMembersInjector;

  private MembersInjector<RankFragment> rankFragmentMembersInjector;

  private MembersInjector<GameDramaSeriesFragment> gameDramaSeriesFragmentMembersInjector;

  /**
   * Takes only the DataService provider, so the manager it fills receives the service and no
   * presenter. The other manager and utility injectors below follow the same pattern.
   */
  private MembersInjector<LikeCollectionManger> likeCollectionMangerMembersInjector;

  private MembersInjector<RecordVideoManger> recordVideoMangerMembersInjector;

  private MembersInjector<CommentManger> commentMangerMembersInjector;

  private MembersInjector<ShortVideoDetailsActivity> shortVideoDetailsActivityMembersInjector;

  /**
   * Shared by DownFileActivity and PromotionExchangeMoneyActivity.
   */
  private Provider<PromoteExchangePresenterImpl> promoteExchangePresenterImplProvider;

  private MembersInjector<DownFileActivity> downFileActivityMembersInjector;

  private MembersInjector<DownLoadFileActivity> downLoadFileActivityMembersInjector;

  private MembersInjector<DownFilterFileActivity> downFilterFileActivityMembersInjector;

  private MembersInjector<DownTypeActivity> downTypeActivityMembersInjector;

  private MembersInjector<DownMoreActivity> downMoreActivityMembersInjector;

  private MembersInjector<VideoThrowingScreenActivity> videoThrowingScreenActivityMembersInjector;

  private MembersInjector<UpdateAppManger> updateAppMangerMembersInjector;

  /**
   * Used by three promotion screens in initialize and by PromoteLvActivity in initialize2.
   */
  private Provider<PromoteDetailedPresenterImpl> promoteDetailedPresenterImplProvider;

  private MembersInjector<PromotionDetailsActivity> promotionDetailsActivityMembersInjector;

  private MembersInjector<PromotionBillDetailsActivity> promotionBillDetailsActivityMembersInjector;

  private MembersInjector<PromotionRuleActivity> promotionRuleActivityMembersInjector;

  private MembersInjector<PromotionExchangeMoneyActivity>
      promotionExchangeMoneyActivityMembersInjector;

  /**
   * Consumed only by PromotionAlipayActivity's injector.
   */
  private Provider<PromoteRetailPresenterImpl> promoteRetailPresenterImplProvider;

  private MembersInjector<PromotionAlipayActivity> promotionAlipayActivityMembersInjector;

  /**
   * Consumed only by PromoteDistributionActivity's injector.
   */
  private Provider<PromotePresenterImpl> promotePresenterImplProvider;

  private MembersInjector<PromoteDistributionActivity> promoteDistributionActivityMembersInjector;

  private MembersInjector<PromoteSuccessActivity> promoteSuccessActivityMembersInjector;

  /**
   * Consumed only by CustomerServiceActivity's injector.
   */
  private Provider<CustomerServicePresenterImpl> customerServicePresenterImplProvider;

  private MembersInjector<CustomerServiceActivity> customerServiceActivityMembersInjector;

  private MembersInjector<LoginDialogUtil> loginDialogUtilMembersInjector;

  private MembersInjector<VideoCacheUtil> videoCacheUtilMembersInjector;

  /**
   * Consumed only by HistoryVideoFragment's injector.
   */
  private Provider<ShortVideoPresenterImpl> shortVideoPresenterImplProvider;

  private MembersInjector<HistoryVideoFragment> historyVideoFragmentMembersInjector;

  /**
   * Assigned as the very last step of initialize but first read at the start of initialize2, by
   * AreaCodeActivity's injector. It is the plainest example of the ordering rule between the two
   * methods.
   */
  private Provider<AreaCodePresenterImpl> areaCodePresenterImplProvider;

  private MembersInjector<AreaCodeActivity> areaCodeActivityMembersInjector;

  private MembersInjector<SharedCacheUtil> sharedCacheUtilMembersInjector;

  private MembersInjector<HistoryManger> historyMangerMembersInjector;

  private MembersInjector<DanmuManger> danmuMangerMembersInjector;

  private MembersInjector<AdsManger> adsMangerMembersInjector;

  private MembersInjector<AuthAllowLoginUtil> authAllowLoginUtilMembersInjector;

  private MembersInjector<OtherPresenterManerger> otherPresenterManergerMembersInjector;

  /**
   * Consumed only by HomeIntegralActivity's injector.
   */
  private Provider<HomeIntegralPresenterImpl> homeIntegralPresenterImplProvider;

  private MembersInjector<HomeIntegralActivity> homeIntegralActivityMembersInjector;

  /**
   * Consumed only by HomeAllDemoFragment's injector.
   */
  private Provider<HomeAllPresenterImpl> homeAllPresenterImplProvider;

  private MembersInjector<HomeAllDemoFragment> homeAllDemoFragmentMembersInjector;

  /**
   * Consumed only by HomeRecommendFragment2's injector.
   */
  private Provider<HomeRecommendPresenterImpl> homeRecommendPresenterImplProvider;

  private MembersInjector<HomeRecommendFragment2> homeRecommendFragment2MembersInjector;

  private MembersInjector<HomeTimeFragment> homeTimeFragmentMembersInjector;

  private MembersInjector<HomeTimeDayFragment> homeTimeDayFragmentMembersInjector;

  private MembersInjector<PromoteLvActivity> promoteLvActivityMembersInjector;

  /**
   * Shared by PromoteRankActivity, PromoteRankFragment and PromoteInvitaRankFragment.
   */
  private Provider<PromoteRankPresenterImpl> promoteRankPresenterImplProvider;

  private MembersInjector<PromoteRankActivity> promoteRankActivityMembersInjector;

  private MembersInjector<PromoteRankFragment> promoteRankFragmentMembersInjector;

  private MembersInjector<PromoteInvitaRankFragment> promoteInvitaRankFragmentMembersInjector;

  private MembersInjector<FilmActivityDetailsActivity> filmActivityDetailsActivityMembersInjector;

  private MembersInjector<ActivityDramaSeriesFragment> activityDramaSeriesFragmentMembersInjector;

  /**
   * Takes only the DataService provider, like the other manager injectors.
   */
  private MembersInjector<ActivityManger> activityMangerMembersInjector;

  /**
   * Consumed only by ActivityCentreActivity's injector.
   */
  private Provider<ActivityCentrePresenterImpl> activityCentrePresenterImplProvider;

  private MembersInjector<ActivityCentreActivity> activityCentreActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already defaulted the module and
   * checked the base component. initialize must run before initialize2. The second method builds
   * injectors from providers the first assigns, including the DataService, area code, special,
   * film details, film series and promote detailed providers. Reversing the calls would pass null
   * fields into those create methods.
   */
  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Starting point for construction. The returned Builder needs a BaseApiComponent before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns the Retrofit and DataService providers first, then each presenter provider before the
   * injectors that name it. Java evaluates each create argument when the call runs, so an injector
   * created before its provider field was assigned would receive null rather than the later value.
   */
  private void initialize(final Builder builder) {
    // An anonymous Factory turns the base component into a Provider<Retrofit>. It reads
    // builder.baseApiComponent once, when this object is created, so later changes to the builder
    // never reach this component.
    this.getRetrofitProvider = new Factory<Retrofit>() {
      private final BaseApiComponent baseApiComponent = builder.baseApiComponent;

      @Override
      public Retrofit get() {
        // Each get asks the base component again. A null result becomes a NullPointerException
        // with this message instead of flowing into the DataService factory or a caller of
        // getRetrofit.
        return Preconditions.checkNotNull(
            baseApiComponent.getRetrofit(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Must follow the Retrofit provider assignment, because getRetrofitProvider is passed as it
    // stands at this moment. build always leaves a module in the builder and the setter rejects
    // null, so the module passed here is never null.
    this.provideDataServiceServiceProvider = ServiceApiModule_ProvideDataServiceServiceFactory
        .create(builder.serviceApiModule, getRetrofitProvider);
    // Every presenter provider in this class has this shape: a no-op members injector, so the
    // presenter receives no field injection of its own, plus its interactor factory as the
    // constructor dependency. No caching wrapper is added here, so whether get returns a new
    // presenter each time is up to the factory.
    this.loginPresenterImplProvider =
        LoginPresenterImpl_Factory.create(
            MembersInjectors.<LoginPresenterImpl>noOp(), LoginInteractorImpl_Factory.create());
    // View injectors take the DataService provider first and a presenter provider second. The
    // Provider types passed must match the ones each create method declares, so giving a view a
    // different presenter provider only compiles if that view's field type accepts it.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.homePresenterImplProvider =
        HomePresenterImpl_Factory.create(
            MembersInjectors.<HomePresenterImpl>noOp(), HomeInteractorImpl_Factory.create());
    // HomeFragment is paired with the home presenter, while HomeActivity below gets the init
    // presenter.
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homePresenterImplProvider);
    this.homeFindPresenterImplProvider =
        HomeFindPresenterImpl_Factory.create(
            MembersInjectors.<HomeFindPresenterImpl>noOp(),
            HomeFindInteractorImpl_Factory.create());
    // FindFragment is the first of three consumers of the find presenter provider.
    this.findFragmentMembersInjector =
        FindFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFindPresenterImplProvider);
    this.homeMePresenterImplProvider =
        HomeMePresenterImpl_Factory.create(
            MembersInjectors.<HomeMePresenterImpl>noOp(), HomeMeInteractorImpl_Factory.create());
    this.meFragmentMembersInjector =
        MeFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeMePresenterImplProvider);
    this.homeInitPresenterImplProvider =
        HomeInitPresenterImpl_Factory.create(
            MembersInjectors.<HomeInitPresenterImpl>noOp(),
            HomeInitInteractorImpl_Factory.create());
    // HomeActivity is the only consumer of the init presenter provider.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            provideDataServiceServiceProvider, homeInitPresenterImplProvider);
    // Reuses the login presenter provider assigned above; the splash ad screen has no presenter
    // provider of its own.
    this.splashAdActivityMembersInjector =
        SplashAdActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.homeFollowPresenterImplProvider =
        HomeFollowPresenterImpl_Factory.create(
            MembersInjectors.<HomeFollowPresenterImpl>noOp(),
            HomeFollowInteractorImpl_Factory.create());
    // First consumer of the home follow presenter provider, which many later fragments also
    // receive.
    this.homeFollowFragmentMembersInjector =
        HomeFollowFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFollowPresenterImplProvider);
    // The register and password login screens share the login presenter provider with
    // LoginActivity.
    this.loginRegisterActivityMembersInjector =
        LoginRegisterActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.loginPasswordActivityMembersInjector =
        LoginPasswordActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.queryPresenterImplProvider =
        QueryPresenterImpl_Factory.create(
            MembersInjectors.<QueryPresenterImpl>noOp(), QueryInteractorImpl_Factory.create());
    // The query presenter provider is assigned just above, so it is ready for this, its only
    // consumer.
    this.homeQueryActivityMembersInjector =
        HomeQueryActivity_MembersInjector.create(
            provideDataServiceServiceProvider, queryPresenterImplProvider);
    this.homeRankPresenterImplProvider =
        HomeRankPresenterImpl_Factory.create(
            MembersInjectors.<HomeRankPresenterImpl>noOp(), HomeRankInteractorImpl_Factory.create());
    // RankFragment later receives this same provider.
    this.homeRankFragmentMembersInjector =
        HomeRankFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeRankPresenterImplProvider);
    this.aboutPresenterImplProvider =
        AboutPresenterImpl_Factory.create(
            MembersInjectors.<AboutPresenterImpl>noOp(), AboutInteractorImpl_Factory.create());
    // The settings screen is the sole user of the about presenter provider.
    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(
            provideDataServiceServiceProvider, aboutPresenterImplProvider);
    this.userPresenterImplProvider =
        UserPresenterImpl_Factory.create(
            MembersInjectors.<UserPresenterImpl>noOp(), UserInteractorImpl_Factory.create());
    this.personalDataActivityMembersInjector =
        PersonalDataActivity_MembersInjector.create(
            provideDataServiceServiceProvider, userPresenterImplProvider);
    // HistoryWatchActivity receives the login presenter, while HistoryTvPlayActivity just below
    // receives the home follow presenter. The two history screens therefore get different
    // presenter types.
    this.historyWatchActivityMembersInjector =
        HistoryWatchActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.historyTvPlayActivityMembersInjector =
        HistoryTvPlayActivity_MembersInjector.create(
            provideDataServiceServiceProvider, homeFollowPresenterImplProvider);
    // SetNikeNameActivity shares the user presenter provider with PersonalDataActivity above.
    this.setNikeNameActivityMembersInjector =
        SetNikeNameActivity_MembersInjector.create(
            provideDataServiceServiceProvider, userPresenterImplProvider);
    this.bindPhonePresenterImplProvider =
        BindPhonePresenterImpl_Factory.create(
            MembersInjectors.<BindPhonePresenterImpl>noOp(),
            BindPhoneInteractorImpl_Factory.create());
    // BindPhoneActivity's injector directly follows its presenter provider, keeping the
    // provider-before-consumer order.
    this.bindPhoneActivityMembersInjector =
        BindPhoneActivity_MembersInjector.create(
            provideDataServiceServiceProvider, bindPhonePresenterImplProvider);
    // This injector and the next two, for password update, invitation code and messages, all reuse
    // the login presenter provider.
    this.updatePasswordActivityMembersInjector =
        UpdatePasswordActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.invitationCodeActivityMembersInjector =
        InvitationCodeActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.meMessageActivityMembersInjector =
        MeMessageActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.noticePresenterImplProvider =
        NoticePresenterImpl_Factory.create(
            MembersInjectors.<NoticePresenterImpl>noOp(), NoticeInteractorImpl_Factory.create());
    // The notice and message fragments each get their own presenter provider, built just before
    // them.
    this.noticeFragmentMembersInjector =
        NoticeFragment_MembersInjector.create(
            provideDataServiceServiceProvider, noticePresenterImplProvider);
    this.messagePresenterImplProvider =
        MessagePresenterImpl_Factory.create(
            MembersInjectors.<MessagePresenterImpl>noOp(), MessageInteractorImpl_Factory.create());
    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(
            provideDataServiceServiceProvider, messagePresenterImplProvider);
    // The feedback activity and its details screen take the login presenter. The three numbered
    // feedback fragments in between take the home follow presenter.
    this.feedbackActivityMembersInjector =
        FeedbackActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.feedback1FragmentMembersInjector =
        Feedback1Fragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFollowPresenterImplProvider);
    this.feedback2FragmentMembersInjector =
        Feedback2Fragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFollowPresenterImplProvider);
    this.feedback3FragmentMembersInjector =
        Feedback3Fragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFollowPresenterImplProvider);
    this.feedbackDetailsActivityMembersInjector =
        FeedbackDetailsActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    // These promote screens use the login presenter. Later promotion screens get dedicated
    // presenter providers built further down.
    this.promoteMyActivityMembersInjector =
        PromoteMyActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.promoteCodeActivityMembersInjector =
        PromoteCodeActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    // The cache activities take the login presenter, while their film and TV fragments take the
    // home follow presenter.
    this.cacheVideoActivityMembersInjector =
        CacheVideoActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.cacheFilmFragmentMembersInjector =
        CacheFilmFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFollowPresenterImplProvider);
    this.cacheTvFragmentMembersInjector =
        CacheTvFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFollowPresenterImplProvider);
    this.cacheDownActivityMembersInjector =
        CacheDownActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    // Built with HomeSpecialnteractorImpl_Factory. It must be assigned here, before the special
    // fragment injectors and before initialize2, where the two time fragments also read it.
    this.homeSpecialPresenterImplProvider =
        HomeSpecialPresenterImpl_Factory.create(
            MembersInjectors.<HomeSpecialPresenterImpl>noOp(),
            HomeSpecialnteractorImpl_Factory.create());
    this.specialFragmentMembersInjector =
        SpecialFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeSpecialPresenterImplProvider);
    // The CD, TV and game home tabs all share the home follow presenter provider.
    this.homeCdFragmentMembersInjector =
        HomeCdFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFollowPresenterImplProvider);
    this.homeTvFragmentMembersInjector =
        HomeTvFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFollowPresenterImplProvider);
    this.homeGameFragmentMembersInjector =
        HomeGameFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFollowPresenterImplProvider);
    this.homeSpecialFragmentMembersInjector =
        HomeSpecialFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeSpecialPresenterImplProvider);
    // HomeHotspotFragment shares the find presenter provider with FindFragment.
    this.homeHotspotFragmentMembersInjector =
        HomeHotspotFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFindPresenterImplProvider);
    this.filmDetailsPresenterImplProvider =
        FilmDetailsPresenterImpl_Factory.create(
            MembersInjectors.<FilmDetailsPresenterImpl>noOp(),
            FilmDetailsInteractorImpl_Factory.create());
    // FilmDetailsActivity is the first of several consumers of this provider, some of them in
    // initialize2.
    this.filmDetailsActivityMembersInjector =
        FilmDetailsActivity_MembersInjector.create(
            provideDataServiceServiceProvider, filmDetailsPresenterImplProvider);
    this.filmSeriesPresenterImplProvider =
        FilmSeriesPresenterImpl_Factory.create(
            MembersInjectors.<FilmSeriesPresenterImpl>noOp(),
            FilmSeriesInteractorImpl_Factory.create());
    this.filmDramaSeriesFragmentMembersInjector =
        FilmDramaSeriesFragment_MembersInjector.create(
            provideDataServiceServiceProvider, filmSeriesPresenterImplProvider);
    this.commentPresenterImplProvider =
        CommentPresenterImpl_Factory.create(
            MembersInjectors.<CommentPresenterImpl>noOp(),
            CommentInteractorImpl_Factory.create());
    // FilmCommentFragment is the only view given the comment presenter provider.
    this.filmCommentFragmentMembersInjector =
        FilmCommentFragment_MembersInjector.create(
            provideDataServiceServiceProvider, commentPresenterImplProvider);
    this.starPresenterImplProvider =
        StarPresenterImpl_Factory.create(
            MembersInjectors.<StarPresenterImpl>noOp(), StarInteractorImpl_Factory.create());
    this.starIntroduceActivityMembersInjector =
        StarIntroduceActivity_MembersInjector.create(
            provideDataServiceServiceProvider, starPresenterImplProvider);
    // StarDetailsActivity takes the login presenter, not the star presenter that
    // StarIntroduceActivity receives just above.
    this.starDetailsActivityMembersInjector =
        StarDetailsActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    // TvCommentFragment takes the home follow presenter, unlike FilmCommentFragment.
    this.tvCommentFragmentMembersInjector =
        TvCommentFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeFollowPresenterImplProvider);
    // TvDetailsFragment receives the film series provider and TvDramaSeriesFragment receives the
    // film details provider. Each fragment's presenter type follows these arguments, not the
    // fragment names.
    this.tvDetailsFragmentMembersInjector =
        TvDetailsFragment_MembersInjector.create(
            provideDataServiceServiceProvider, filmSeriesPresenterImplProvider);
    this.tvDramaSeriesFragmentMembersInjector =
        TvDramaSeriesFragment_MembersInjector.create(
            provideDataServiceServiceProvider, filmDetailsPresenterImplProvider);
    this.filmLibraryPresenterImplProvider =
        FilmLibraryPresenterImpl_Factory.create(
            MembersInjectors.<FilmLibraryPresenterImpl>noOp(),
            FilmLibraryInteractorImpl_Factory.create());
    this.filmLibraryActivityMembersInjector =
        FilmLibraryActivity_MembersInjector.create(
            provideDataServiceServiceProvider, filmLibraryPresenterImplProvider);
    // SpecialDetailsActivity shares the special presenter provider with the special fragments.
    // SpecialListDetailsActivity has no injector at all.
    this.specialDetailsActivityMembersInjector =
        SpecialDetailsActivity_MembersInjector.create(
            provideDataServiceServiceProvider, homeSpecialPresenterImplProvider);
    this.rankFragmentMembersInjector =
        RankFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeRankPresenterImplProvider);
    // GameDramaSeriesFragment receives the film details provider, like TvDramaSeriesFragment.
    this.gameDramaSeriesFragmentMembersInjector =
        GameDramaSeriesFragment_MembersInjector.create(
            provideDataServiceServiceProvider, filmDetailsPresenterImplProvider);
    // This injector and the next, along with the other manager and utility injectors, take only
    // the DataService provider.
    this.likeCollectionMangerMembersInjector =
        LikeCollectionManger_MembersInjector.create(provideDataServiceServiceProvider);
    this.recordVideoMangerMembersInjector =
        RecordVideoManger_MembersInjector.create(provideDataServiceServiceProvider);
    this.commentMangerMembersInjector =
        CommentManger_MembersInjector.create(provideDataServiceServiceProvider);
    // ShortVideoDetailsActivity is the third consumer of the find presenter provider.
    this.shortVideoDetailsActivityMembersInjector =
        ShortVideoDetailsActivity_MembersInjector.create(
            provideDataServiceServiceProvider, homeFindPresenterImplProvider);
    // Assigned just before DownFileActivity's injector, its first consumer.
    // PromotionExchangeMoneyActivity reuses it later in this method.
    this.promoteExchangePresenterImplProvider =
        PromoteExchangePresenterImpl_Factory.create(
            MembersInjectors.<PromoteExchangePresenterImpl>noOp(),
            PromoteExchangeInteractorImpl_Factory.create());
    this.downFileActivityMembersInjector =
        DownFileActivity_MembersInjector.create(
            provideDataServiceServiceProvider, promoteExchangePresenterImplProvider);
    // DownLoadFileActivity, DownFilterFileActivity and DownTypeActivity use the login presenter.
    // DownMoreActivity uses the film details presenter.
    this.downLoadFileActivityMembersInjector =
        DownLoadFileActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.downFilterFileActivityMembersInjector =
        DownFilterFileActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.downTypeActivityMembersInjector =
        DownTypeActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.downMoreActivityMembersInjector =
        DownMoreActivity_MembersInjector.create(
            provideDataServiceServiceProvider, filmDetailsPresenterImplProvider);
    // VideoThrowingScreenActivity also takes the login presenter provider.
    this.videoThrowingScreenActivityMembersInjector =
        VideoThrowingScreenActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    // The update manager receives only the DataService provider.
    this.updateAppMangerMembersInjector =
        UpdateAppManger_MembersInjector.create(provideDataServiceServiceProvider);
    this.promoteDetailedPresenterImplProvider =
        PromoteDetailedPresenterImpl_Factory.create(
            MembersInjectors.<PromoteDetailedPresenterImpl>noOp(),
            PromoteDetailedInteractorImpl_Factory.create());
    // This injector and the next two, for bill details and rules, share the promote detailed
    // presenter provider.
    this.promotionDetailsActivityMembersInjector =
        PromotionDetailsActivity_MembersInjector.create(
            provideDataServiceServiceProvider, promoteDetailedPresenterImplProvider);
    this.promotionBillDetailsActivityMembersInjector =
        PromotionBillDetailsActivity_MembersInjector.create(
            provideDataServiceServiceProvider, promoteDetailedPresenterImplProvider);
    this.promotionRuleActivityMembersInjector =
        PromotionRuleActivity_MembersInjector.create(
            provideDataServiceServiceProvider, promoteDetailedPresenterImplProvider);
    // Reuses the exchange presenter provider first assigned for DownFileActivity.
    this.promotionExchangeMoneyActivityMembersInjector =
        PromotionExchangeMoneyActivity_MembersInjector.create(
            provideDataServiceServiceProvider, promoteExchangePresenterImplProvider);
    this.promoteRetailPresenterImplProvider =
        PromoteRetailPresenterImpl_Factory.create(
            MembersInjectors.<PromoteRetailPresenterImpl>noOp(),
            PromoteRetailInteractorImpl_Factory.create());
    // The only consumer of the retail presenter provider.
    this.promotionAlipayActivityMembersInjector =
        PromotionAlipayActivity_MembersInjector.create(
            provideDataServiceServiceProvider, promoteRetailPresenterImplProvider);
    this.promotePresenterImplProvider =
        PromotePresenterImpl_Factory.create(
            MembersInjectors.<PromotePresenterImpl>noOp(), PromoteInteractorImpl_Factory.create());
    this.promoteDistributionActivityMembersInjector =
        PromoteDistributionActivity_MembersInjector.create(
            provideDataServiceServiceProvider, promotePresenterImplProvider);
    // PromoteSuccessActivity goes back to the login presenter provider.
    this.promoteSuccessActivityMembersInjector =
        PromoteSuccessActivity_MembersInjector.create(
            provideDataServiceServiceProvider, loginPresenterImplProvider);
    this.customerServicePresenterImplProvider =
        CustomerServicePresenterImpl_Factory.create(
            MembersInjectors.<CustomerServicePresenterImpl>noOp(),
            CustomerServiceInteractorImpl_Factory.create());
    this.customerServiceActivityMembersInjector =
        CustomerServiceActivity_MembersInjector.create(
            provideDataServiceServiceProvider, customerServicePresenterImplProvider);
    // LoginDialogUtil and VideoCacheUtil receive only the DataService provider.
    this.loginDialogUtilMembersInjector =
        LoginDialogUtil_MembersInjector.create(provideDataServiceServiceProvider);
    this.videoCacheUtilMembersInjector =
        VideoCacheUtil_MembersInjector.create(provideDataServiceServiceProvider);
    this.shortVideoPresenterImplProvider =
        ShortVideoPresenterImpl_Factory.create(
            MembersInjectors.<ShortVideoPresenterImpl>noOp(),
            ShortVideoInteractorImpl_Factory.create());
    // HistoryVideoFragment is the only consumer of the short video presenter provider.
    this.historyVideoFragmentMembersInjector =
        HistoryVideoFragment_MembersInjector.create(
            provideDataServiceServiceProvider, shortVideoPresenterImplProvider);
    // Assigned last in initialize so that the first statement of initialize2 can read it.
    this.areaCodePresenterImplProvider =
        AreaCodePresenterImpl_Factory.create(
            MembersInjectors.<AreaCodePresenterImpl>noOp(),
            AreaCodeInteractorImpl_Factory.create());
  }

  /**
   * Must run after initialize. Its first statement reads areaCodePresenterImplProvider, and later
   * statements read the special, promote detailed, film details and film series providers, all
   * assigned there. It assigns the remaining injectors and presenter providers itself, each before
   * its consumer.
   */
  private void initialize2(final Builder builder) {
    this.areaCodeActivityMembersInjector =
        AreaCodeActivity_MembersInjector.create(
            provideDataServiceServiceProvider, areaCodePresenterImplProvider);
    // This block of helper and manager injectors takes only the DataService provider.
    this.sharedCacheUtilMembersInjector =
        SharedCacheUtil_MembersInjector.create(provideDataServiceServiceProvider);
    this.historyMangerMembersInjector =
        HistoryManger_MembersInjector.create(provideDataServiceServiceProvider);
    this.danmuMangerMembersInjector =
        DanmuManger_MembersInjector.create(provideDataServiceServiceProvider);
    this.adsMangerMembersInjector =
        AdsManger_MembersInjector.create(provideDataServiceServiceProvider);
    this.authAllowLoginUtilMembersInjector =
        AuthAllowLoginUtil_MembersInjector.create(provideDataServiceServiceProvider);
    this.otherPresenterManergerMembersInjector =
        OtherPresenterManerger_MembersInjector.create(provideDataServiceServiceProvider);
    // The integral presenter provider is built just before HomeIntegralActivity's injector, its
    // only consumer.
    this.homeIntegralPresenterImplProvider =
        HomeIntegralPresenterImpl_Factory.create(
            MembersInjectors.<HomeIntegralPresenterImpl>noOp(),
            HomeIntegralInteractorImpl_Factory.create());
    this.homeIntegralActivityMembersInjector =
        HomeIntegralActivity_MembersInjector.create(
            provideDataServiceServiceProvider, homeIntegralPresenterImplProvider);
    this.homeAllPresenterImplProvider =
        HomeAllPresenterImpl_Factory.create(
            MembersInjectors.<HomeAllPresenterImpl>noOp(), HomeAllInteractorImpl_Factory.create());
    // HomeAllDemoFragment receives the provider assigned just above.
    this.homeAllDemoFragmentMembersInjector =
        HomeAllDemoFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeAllPresenterImplProvider);
    this.homeRecommendPresenterImplProvider =
        HomeRecommendPresenterImpl_Factory.create(
            MembersInjectors.<HomeRecommendPresenterImpl>noOp(),
            HomeRecommendInteractorImpl_Factory.create());
    // HomeRecommendFragment2 receives the recommend presenter provider assigned just above.
    this.homeRecommendFragment2MembersInjector =
        HomeRecommendFragment2_MembersInjector.create(
            provideDataServiceServiceProvider, homeRecommendPresenterImplProvider);
    // Both time fragments reuse the special presenter provider from initialize rather than a
    // provider of their own.
    this.homeTimeFragmentMembersInjector =
        HomeTimeFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeSpecialPresenterImplProvider);
    this.homeTimeDayFragmentMembersInjector =
        HomeTimeDayFragment_MembersInjector.create(
            provideDataServiceServiceProvider, homeSpecialPresenterImplProvider);
    // PromoteLvActivity is the fourth consumer of the promote detailed provider, after the three
    // promotion screens in initialize.
    this.promoteLvActivityMembersInjector =
        PromoteLvActivity_MembersInjector.create(
            provideDataServiceServiceProvider, promoteDetailedPresenterImplProvider);
    // Must come before the rank activity and both rank fragments that follow, since all three
    // receive it.
    this.promoteRankPresenterImplProvider =
        PromoteRankPresenterImpl_Factory.create(
            MembersInjectors.<PromoteRankPresenterImpl>noOp(),
            PromoteRankInteractorImpl_Factory.create());
    this.promoteRankActivityMembersInjector =
        PromoteRankActivity_MembersInjector.create(
            provideDataServiceServiceProvider, promoteRankPresenterImplProvider);
    this.promoteRankFragmentMembersInjector =
        PromoteRankFragment_MembersInjector.create(
            provideDataServiceServiceProvider, promoteRankPresenterImplProvider);
    this.promoteInvitaRankFragmentMembersInjector =
        PromoteInvitaRankFragment_MembersInjector.create(
            provideDataServiceServiceProvider, promoteRankPresenterImplProvider);
    // FilmActivityDetailsActivity reuses the film details provider from initialize.
    this.filmActivityDetailsActivityMembersInjector =
        FilmActivityDetailsActivity_MembersInjector.create(
            provideDataServiceServiceProvider, filmDetailsPresenterImplProvider);
    // ActivityDramaSeriesFragment reuses the film series provider from initialize.
    this.activityDramaSeriesFragmentMembersInjector =
        ActivityDramaSeriesFragment_MembersInjector.create(
            provideDataServiceServiceProvider, filmSeriesPresenterImplProvider);
    // The activity manager receives only the DataService provider.
    this.activityMangerMembersInjector =
        ActivityManger_MembersInjector.create(provideDataServiceServiceProvider);
    this.activityCentrePresenterImplProvider =
        ActivityCentrePresenterImpl_Factory.create(
            MembersInjectors.<ActivityCentrePresenterImpl>noOp(),
            ActivityCentreInteractorImpl_Factory.create());
    // Last assignment in construction. Its presenter provider is built on the line just above.
    this.activityCentreActivityMembersInjector =
        ActivityCentreActivity_MembersInjector.create(
            provideDataServiceServiceProvider, activityCentrePresenterImplProvider);
  }

  /**
   * Exposes the base component's Retrofit through this component. Each call repeats the base
   * lookup and the null check inside the provider, and returns nothing cached by this class.
   */
  @Override
  public Retrofit getRetrofit() {
    return getRetrofitProvider.get();
  }

  /**
   * Every real inject overload passes the target to its prebuilt injector, which sets the target's
   * injected fields from the providers. Callers must do this before the target reads those fields.
   * Java picks the overload by the argument's static type.
   */
  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  /**
   * No injector field exists for SplashActivity. A no-op injector is fetched on each call, so the
   * splash screen's fields are left as they are.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    MembersInjectors.<SplashActivity>noOp().injectMembers(splashActivity);
  }

  /**
   * HomeFragment receives DataService and the home presenter.
   */
  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(FindFragment findFragment) {
    findFragmentMembersInjector.injectMembers(findFragment);
  }

  @Override
  public void inject(MeFragment meFragment) {
    meFragmentMembersInjector.injectMembers(meFragment);
  }

  /**
   * HomeActivity receives DataService and the init presenter.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  /**
   * SplashAdActivity receives DataService and the login presenter.
   */
  @Override
  public void inject(SplashAdActivity splashAdActivity) {
    splashAdActivityMembersInjector.injectMembers(splashAdActivity);
  }

  @Override
  public void inject(HomeFollowFragment homeFollowFragment) {
    homeFollowFragmentMembersInjector.injectMembers(homeFollowFragment);
  }

  @Override
  public void inject(LoginRegisterActivity loginRegisterActivity) {
    loginRegisterActivityMembersInjector.injectMembers(loginRegisterActivity);
  }

  @Override
  public void inject(LoginPasswordActivity loginPasswordActivity) {
    loginPasswordActivityMembersInjector.injectMembers(loginPasswordActivity);
  }

  @Override
  public void inject(HomeQueryActivity homeQueryActivity) {
    homeQueryActivityMembersInjector.injectMembers(homeQueryActivity);
  }

  @Override
  public void inject(HomeRankFragment homeRankFragment) {
    homeRankFragmentMembersInjector.injectMembers(homeRankFragment);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(PersonalDataActivity personalDataActivity) {
    personalDataActivityMembersInjector.injectMembers(personalDataActivity);
  }

  @Override
  public void inject(HistoryWatchActivity historyWatchActivity) {
    // HistoryWatchActivity receives the login presenter, while HistoryTvPlayActivity below
    // receives the home follow presenter.
    historyWatchActivityMembersInjector.injectMembers(historyWatchActivity);
  }

  @Override
  public void inject(HistoryTvPlayActivity historyTvPlayActivity) {
    historyTvPlayActivityMembersInjector.injectMembers(historyTvPlayActivity);
  }

  @Override
  public void inject(SetNikeNameActivity setNikeNameActivity) {
    setNikeNameActivityMembersInjector.injectMembers(setNikeNameActivity);
  }

  @Override
  public void inject(BindPhoneActivity bindPhoneActivity) {
    bindPhoneActivityMembersInjector.injectMembers(bindPhoneActivity);
  }

  @Override
  public void inject(UpdatePasswordActivity updatePasswordActivity) {
    updatePasswordActivityMembersInjector.injectMembers(updatePasswordActivity);
  }

  @Override
  public void inject(InvitationCodeActivity invitationCodeActivity) {
    invitationCodeActivityMembersInjector.injectMembers(invitationCodeActivity);
  }

  @Override
  public void inject(MeMessageActivity meMessageActivity) {
    meMessageActivityMembersInjector.injectMembers(meMessageActivity);
  }

  @Override
  public void inject(NoticeFragment noticeFragment) {
    noticeFragmentMembersInjector.injectMembers(noticeFragment);
  }

  @Override
  public void inject(MessageFragment messageFragment) {
    messageFragmentMembersInjector.injectMembers(messageFragment);
  }

  @Override
  public void inject(FeedbackActivity feedbackActivity) {
    feedbackActivityMembersInjector.injectMembers(feedbackActivity);
  }

  /**
   * The three numbered feedback fragments all receive the home follow presenter.
   */
  @Override
  public void inject(Feedback1Fragment feedback1Fragment) {
    feedback1FragmentMembersInjector.injectMembers(feedback1Fragment);
  }

  @Override
  public void inject(Feedback2Fragment feedback2Fragment) {
    feedback2FragmentMembersInjector.injectMembers(feedback2Fragment);
  }

  @Override
  public void inject(Feedback3Fragment feedback3Fragment) {
    feedback3FragmentMembersInjector.injectMembers(feedback3Fragment);
  }

  @Override
  public void inject(FeedbackDetailsActivity feedbackDetailsActivity) {
    feedbackDetailsActivityMembersInjector.injectMembers(feedbackDetailsActivity);
  }

  @Override
  public void inject(PromoteMyActivity promoteMyActivity) {
    promoteMyActivityMembersInjector.injectMembers(promoteMyActivity);
  }

  @Override
  public void inject(PromoteCodeActivity promoteCodeActivity) {
    promoteCodeActivityMembersInjector.injectMembers(promoteCodeActivity);
  }

  @Override
  public void inject(CacheVideoActivity cacheVideoActivity) {
    cacheVideoActivityMembersInjector.injectMembers(cacheVideoActivity);
  }

  @Override
  public void inject(CacheFilmFragment cacheFilmFragment) {
    cacheFilmFragmentMembersInjector.injectMembers(cacheFilmFragment);
  }

  @Override
  public void inject(CacheTvFragment cacheTvFragment) {
    cacheTvFragmentMembersInjector.injectMembers(cacheTvFragment);
  }

  @Override
  public void inject(CacheDownActivity cacheDownActivity) {
    cacheDownActivityMembersInjector.injectMembers(cacheDownActivity);
  }

  @Override
  public void inject(SpecialFragment specialFragment) {
    specialFragmentMembersInjector.injectMembers(specialFragment);
  }

  @Override
  public void inject(HomeCdFragment homeCdFragment) {
    homeCdFragmentMembersInjector.injectMembers(homeCdFragment);
  }

  @Override
  public void inject(HomeTvFragment homeTvFragment) {
    homeTvFragmentMembersInjector.injectMembers(homeTvFragment);
  }

  @Override
  public void inject(HomeGameFragment homeGameFragment) {
    homeGameFragmentMembersInjector.injectMembers(homeGameFragment);
  }

  @Override
  public void inject(HomeSpecialFragment homeSpecialFragment) {
    homeSpecialFragmentMembersInjector.injectMembers(homeSpecialFragment);
  }

  @Override
  public void inject(HomeHotspotFragment homeHotspotFragment) {
    homeHotspotFragmentMembersInjector.injectMembers(homeHotspotFragment);
  }

  @Override
  public void inject(FilmDetailsActivity filmDetailsActivity) {
    filmDetailsActivityMembersInjector.injectMembers(filmDetailsActivity);
  }

  @Override
  public void inject(FilmDramaSeriesFragment filmDramaSeriesFragment) {
    filmDramaSeriesFragmentMembersInjector.injectMembers(filmDramaSeriesFragment);
  }

  @Override
  public void inject(FilmCommentFragment filmCommentFragment) {
    filmCommentFragmentMembersInjector.injectMembers(filmCommentFragment);
  }

  @Override
  public void inject(StarIntroduceActivity starIntroduceActivity) {
    starIntroduceActivityMembersInjector.injectMembers(starIntroduceActivity);
  }

  @Override
  public void inject(StarDetailsActivity starDetailsActivity) {
    starDetailsActivityMembersInjector.injectMembers(starDetailsActivity);
  }

  /**
   * TvCommentFragment receives the home follow presenter, not the comment presenter.
   */
  @Override
  public void inject(TvCommentFragment tvCommentFragment) {
    tvCommentFragmentMembersInjector.injectMembers(tvCommentFragment);
  }

  @Override
  public void inject(TvDetailsFragment tvDetailsFragment) {
    tvDetailsFragmentMembersInjector.injectMembers(tvDetailsFragment);
  }

  /**
   * TvDramaSeriesFragment receives the film details presenter.
   */
  @Override
  public void inject(TvDramaSeriesFragment tvDramaSeriesFragment) {
    tvDramaSeriesFragmentMembersInjector.injectMembers(tvDramaSeriesFragment);
  }

  @Override
  public void inject(FilmLibraryActivity filmLibraryActivity) {
    filmLibraryActivityMembersInjector.injectMembers(filmLibraryActivity);
  }

  @Override
  public void inject(SpecialDetailsActivity specialDetailsActivity) {
    specialDetailsActivityMembersInjector.injectMembers(specialDetailsActivity);
  }

  @Override
  public void inject(RankFragment rankFragment) {
    rankFragmentMembersInjector.injectMembers(rankFragment);
  }

  @Override
  public void inject(GameDramaSeriesFragment gameDramaSeriesFragment) {
    gameDramaSeriesFragmentMembersInjector.injectMembers(gameDramaSeriesFragment);
  }

  /**
   * Managers such as this one receive only DataService through their injector.
   */
  @Override
  public void inject(LikeCollectionManger likeCollectionManger) {
    likeCollectionMangerMembersInjector.injectMembers(likeCollectionManger);
  }

  @Override
  public void inject(RecordVideoManger recordVideoManger) {
    recordVideoMangerMembersInjector.injectMembers(recordVideoManger);
  }

  @Override
  public void inject(CommentManger commentManger) {
    commentMangerMembersInjector.injectMembers(commentManger);
  }

  @Override
  public void inject(ShortVideoDetailsActivity shortVideoDetailsActivity) {
    shortVideoDetailsActivityMembersInjector.injectMembers(shortVideoDetailsActivity);
  }

  /**
   * DownFileActivity receives the exchange presenter, unlike the other download screens.
   */
  @Override
  public void inject(DownFileActivity downFileActivity) {
    downFileActivityMembersInjector.injectMembers(downFileActivity);
  }

  @Override
  public void inject(DownLoadFileActivity downLoadFileActivity) {
    downLoadFileActivityMembersInjector.injectMembers(downLoadFileActivity);
  }

  @Override
  public void inject(DownFilterFileActivity downFilterFileActivity) {
    downFilterFileActivityMembersInjector.injectMembers(downFilterFileActivity);
  }

  @Override
  public void inject(DownTypeActivity downTypeActivity) {
    downTypeActivityMembersInjector.injectMembers(downTypeActivity);
  }

  @Override
  public void inject(DownMoreActivity downMoreActivity) {
    downMoreActivityMembersInjector.injectMembers(downMoreActivity);
  }

  @Override
  public void inject(VideoThrowingScreenActivity videoThrowingScreenActivity) {
    videoThrowingScreenActivityMembersInjector.injectMembers(videoThrowingScreenActivity);
  }

  @Override
  public void inject(UpdateAppManger updateAppManger) {
    updateAppMangerMembersInjector.injectMembers(updateAppManger);
  }

  @Override
  public void inject(PromotionDetailsActivity promotionDetailsActivity) {
    promotionDetailsActivityMembersInjector.injectMembers(promotionDetailsActivity);
  }

  @Override
  public void inject(PromotionBillDetailsActivity promotionBillDetailsActivity) {
    promotionBillDetailsActivityMembersInjector.injectMembers(promotionBillDetailsActivity);
  }

  @Override
  public void inject(PromotionRuleActivity promotionRuleActivity) {
    promotionRuleActivityMembersInjector.injectMembers(promotionRuleActivity);
  }

  @Override
  public void inject(PromotionExchangeMoneyActivity promotionExchangeMoneyActivity) {
    promotionExchangeMoneyActivityMembersInjector.injectMembers(promotionExchangeMoneyActivity);
  }

  @Override
  public void inject(PromotionAlipayActivity promotionAlipayActivity) {
    promotionAlipayActivityMembersInjector.injectMembers(promotionAlipayActivity);
  }

  @Override
  public void inject(PromoteDistributionActivity promoteDistributionActivity) {
    promoteDistributionActivityMembersInjector.injectMembers(promoteDistributionActivity);
  }

  /**
   * ScanActivity has no injector field. A fresh no-op injector leaves it unchanged.
   */
  @Override
  public void inject(ScanActivity scanActivity) {
    MembersInjectors.<ScanActivity>noOp().injectMembers(scanActivity);
  }

  @Override
  public void inject(PromoteSuccessActivity promoteSuccessActivity) {
    promoteSuccessActivityMembersInjector.injectMembers(promoteSuccessActivity);
  }

  @Override
  public void inject(CustomerServiceActivity customerServiceActivity) {
    customerServiceActivityMembersInjector.injectMembers(customerServiceActivity);
  }

  /**
   * LoginDialogUtil receives only DataService.
   */
  @Override
  public void inject(LoginDialogUtil loginDialogUtil) {
    loginDialogUtilMembersInjector.injectMembers(loginDialogUtil);
  }

  @Override
  public void inject(VideoCacheUtil videoCacheUtil) {
    videoCacheUtilMembersInjector.injectMembers(videoCacheUtil);
  }

  @Override
  public void inject(HistoryVideoFragment historyVideoFragment) {
    historyVideoFragmentMembersInjector.injectMembers(historyVideoFragment);
  }

  /**
   * Uses the area code injector built at the start of initialize2.
   */
  @Override
  public void inject(AreaCodeActivity areaCodeActivity) {
    areaCodeActivityMembersInjector.injectMembers(areaCodeActivity);
  }

  @Override
  public void inject(SharedCacheUtil sharedCacheUtil) {
    sharedCacheUtilMembersInjector.injectMembers(sharedCacheUtil);
  }

  @Override
  public void inject(HistoryManger historyManger) {
    historyMangerMembersInjector.injectMembers(historyManger);
  }

  @Override
  public void inject(DanmuManger danmuManger) {
    danmuMangerMembersInjector.injectMembers(danmuManger);
  }

  @Override
  public void inject(AdsManger adsManger) {
    adsMangerMembersInjector.injectMembers(adsManger);
  }

  @Override
  public void inject(AuthAllowLoginUtil authAllowLoginUtil) {
    authAllowLoginUtilMembersInjector.injectMembers(authAllowLoginUtil);
  }

  @Override
  public void inject(OtherPresenterManerger otherPresenterManerger) {
    otherPresenterManergerMembersInjector.injectMembers(otherPresenterManerger);
  }

  @Override
  public void inject(HomeIntegralActivity homeIntegralActivity) {
    homeIntegralActivityMembersInjector.injectMembers(homeIntegralActivity);
  }

  @Override
  public void inject(HomeAllDemoFragment homeAllDemoFragment) {
    homeAllDemoFragmentMembersInjector.injectMembers(homeAllDemoFragment);
  }

  @Override
  public void inject(HomeRecommendFragment2 homeRecommendFragment2) {
    homeRecommendFragment2MembersInjector.injectMembers(homeRecommendFragment2);
  }

  /**
   * HomeTimeFragment receives the special presenter.
   */
  @Override
  public void inject(HomeTimeFragment homeTimeFragment) {
    homeTimeFragmentMembersInjector.injectMembers(homeTimeFragment);
  }

  /**
   * SpecialListDetailsActivity gets a no-op injector, unlike SpecialDetailsActivity, which has a
   * real one. The parameter name here refers to the list details screen.
   */
  @Override
  public void inject(SpecialListDetailsActivity specialDetailsActivity) {
    MembersInjectors.<SpecialListDetailsActivity>noOp().injectMembers(specialDetailsActivity);
  }

  @Override
  public void inject(HomeTimeDayFragment homeTimeDayFragment) {
    homeTimeDayFragmentMembersInjector.injectMembers(homeTimeDayFragment);
  }

  @Override
  public void inject(PromoteLvActivity promoteLvActivity) {
    promoteLvActivityMembersInjector.injectMembers(promoteLvActivity);
  }

  @Override
  public void inject(PromoteRankActivity promoteRankActivity) {
    promoteRankActivityMembersInjector.injectMembers(promoteRankActivity);
  }

  @Override
  public void inject(PromoteRankFragment promoteRankFragment) {
    promoteRankFragmentMembersInjector.injectMembers(promoteRankFragment);
  }

  @Override
  public void inject(PromoteInvitaRankFragment promoteInvitaRankFragment) {
    promoteInvitaRankFragmentMembersInjector.injectMembers(promoteInvitaRankFragment);
  }

  /**
   * CommentShareActivity gets a no-op injector, so nothing is set on it.
   */
  @Override
  public void inject(CommentShareActivity commentShareActivity) {
    MembersInjectors.<CommentShareActivity>noOp().injectMembers(commentShareActivity);
  }

  @Override
  public void inject(FilmActivityDetailsActivity filmActivityDetailsActivity) {
    filmActivityDetailsActivityMembersInjector.injectMembers(filmActivityDetailsActivity);
  }

  @Override
  public void inject(ActivityDramaSeriesFragment activityDramaSeriesFragment) {
    activityDramaSeriesFragmentMembersInjector.injectMembers(activityDramaSeriesFragment);
  }

  @Override
  public void inject(ActivityManger activityManger) {
    activityMangerMembersInjector.injectMembers(activityManger);
  }

  /**
   * Uses the last injector assigned in initialize2.
   */
  @Override
  public void inject(ActivityCentreActivity activityCentreActivity) {
    activityCentreActivityMembersInjector.injectMembers(activityCentreActivity);
  }

  /**
   * Collects the two inputs for the component. Each setter returns the builder for chaining, and
   * the setters can be called in any order before build.
   */
  public static final class Builder {
    /**
     * Optional. build writes a default ServiceApiModule here when none was set.
     */
    private ServiceApiModule serviceApiModule;

    /**
     * Required. build fails without it, and construction copies it into the Retrofit provider.
     */
    private BaseApiComponent baseApiComponent;

    /**
     * Reached only through DaggerServiceComponent.builder().
     */
    private Builder() {}

    /**
     * Defaults the module, then requires the base component, then constructs the component. The
     * default module is stored back in the builder, so a second build on the same builder gives a
     * new component sharing that module and the same base component.
     */
    public ServiceComponent build() {
      if (serviceApiModule == null) {
        this.serviceApiModule = new ServiceApiModule();
      }
      if (baseApiComponent == null) {
        // The message is BaseApiComponent's canonical class name followed by " must be set".
        throw new IllegalStateException(
            BaseApiComponent.class.getCanonicalName() + " must be set");
      }
      // Returned as the ServiceComponent interface, so callers see only the inject methods and
      // getRetrofit.
      return new DaggerServiceComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so null never reaches build. To get the
     * default module, simply do not call this.
     */
    public Builder serviceApiModule(ServiceApiModule serviceApiModule) {
      this.serviceApiModule = Preconditions.checkNotNull(serviceApiModule);
      return this;
    }

    /**
     * Rejects null at once. Without a successful call here, build throws IllegalStateException.
     */
    public Builder baseApiComponent(BaseApiComponent baseApiComponent) {
      this.baseApiComponent = Preconditions.checkNotNull(baseApiComponent);
      return this;
    }
  }
}
