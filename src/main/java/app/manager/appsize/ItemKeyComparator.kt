package app.manager.appsize

import app.model2.FileInfo

// 自定义比较器，按照文件的缓存时间进行升序排列
class ItemKeyComparator : Comparator<FileInfo> {
    // 比较两个文件模型对象的缓存时间
    override fun compare(a: FileInfo, b: FileInfo): Int {
        // 提取并比较对应的缓存时间字段数值
        return compareValues(
            // 第一个对象缓存时间
            a.cachedTime,
            // 第二个对象缓存时间
            b.cachedTime
        )
    }
}
