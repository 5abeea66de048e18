/*
 * Gives each scene guide a scene-level name over a task class, taken from app.caton.scenes.task
 * or, for power save, from the scenes library. The aliases add no types: each is the same class as
 * its target, and an instance made through an alias is a plain instance of that class. The pairing
 * of a result scene with its scene, such as BoostScene with BoostResultScene, exists only in the
 * names.
 */
package app.scenes.guide.scene.task

import app.caton.scenes.task.AntivirusScenes
import app.caton.scenes.task.ApmInsight
import app.caton.scenes.task.CameraCheckScenes
import app.caton.scenes.task.CatonSpeedScenes
import app.caton.scenes.task.CoolingFunctionCard
import app.caton.scenes.task.EnvelopeTestLanding
import app.caton.scenes.task.GarbageCleaningScene
import app.caton.scenes.task.NetworkSpeedScene
import app.caton.scenes.task.NetworkSpeedScenes
import app.caton.scenes.task.OneKeySpeedScenes
import app.caton.scenes.task.PhoneSpeedScenes
import app.caton.scenes.task.QQCleanScenes
import app.caton.scenes.task.SceneLandingStyle
import app.caton.scenes.task.ShortVideoCleanScenes
import app.caton.scenes.task.SingleSpeedScenes
import app.caton.scenes.task.Splash
import app.caton.scenes.task.UninstallCleanScenes
import app.caton.scenes.task.WechatCleanScenes
import com.app.sceneslib.manager.scenes.model.PowerSaveScenes

// The registered scene guides under the names ScenesInitializer uses; ScenesManager keys each by its own id, so the pairing does not change what runs.
typealias UninstallScene = UninstallCleanScenes
typealias PowerSaveModeScene = PowerSaveScenes
/**
 * BoostScene is internal, so only this module can name it, while every other alias here is public.
 */
internal typealias BoostScene = OneKeySpeedScenes
typealias DeepCleanScene = GarbageCleaningScene
typealias InterstitialScene = Splash
typealias ChargeScene = CoolingFunctionCard
typealias GeneralScene = SceneLandingStyle
typealias MireRiaScene = EnvelopeTestLanding
typealias MireRiaResultScene = PhoneSpeedScenes
typealias AppCleanScene = WechatCleanScenes
typealias AppCleanResultScene = QQCleanScenes
typealias AppInstallScene = NetworkSpeedScene
typealias AppOpenScene = ApmInsight
typealias SingleCleanScene = ShortVideoCleanScenes
typealias SingleCleanResultScene = AntivirusScenes
typealias LockScreenScene = CameraCheckScenes
typealias LockScreenResultScene = NetworkSpeedScenes
typealias BoostResultScene = SingleSpeedScenes
typealias PowerSaveResultScene = CatonSpeedScenes
