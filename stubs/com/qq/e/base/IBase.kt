// Stand-in for the GDT ad SDK's base marker interface (com.qq.e.base.IBase).
package com.qq.e.base

interface IBase
