package app.manager.appsize

import app.model2.FileInfo

// 自定义比较器，按照文件修改时间升序排列
class ItemNameComparator : Comparator<FileInfo> {
    // 比较两个文件模型对象的修改时间
    override fun compare(a: FileInfo, b: FileInfo): Int {
        // 提取并比较对应的修改时间戳
        return compareValues(
            // 第一个对象修改时间
            a.modifiedTime,
            // 第二个对象修改时间
            b.modifiedTime
        )
    }
}
