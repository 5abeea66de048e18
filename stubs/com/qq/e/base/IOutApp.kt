// Stand-in for the GDT ad SDK's out-of-app marker interface (com.qq.e.base.IOutApp).
package com.qq.e.base

interface IOutApp
