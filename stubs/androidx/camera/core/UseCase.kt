// Stand-in for CameraX's UseCase base (androidx.camera:camera-core, not served here).
package androidx.camera.core

open class UseCase
