package app.camera.controller

interface CameraCallback
