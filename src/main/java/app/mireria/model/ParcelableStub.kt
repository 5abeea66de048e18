package app.mireria.model

import android.annotation.SuppressLint

@SuppressLint("ParcelCreator")
internal class ParcelableStub : ImageFilterGroup()
