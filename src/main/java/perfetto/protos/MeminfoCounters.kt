/*
 * Defines a closed set of 34 named integer codes, 0 through 33, each carrying its wire number as
 * value. The companion EnumAdapter turns a number read from the wire back into a constant through
 * fromValue, with MEMINFO_UNSPECIFIED as the identity value. Encoding uses the value property
 * directly.
 */
package perfetto.protos

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum

/**
 * value is the integer written to the wire, and fromValue must stay in step with it; adding a
 * constant here needs a matching branch below.
 */
public enum class MeminfoCounters(
  public override val `value`: Int,
) : WireEnum {
  /**
   * Number 0 is also passed to the adapter as its identity constant.
   */
  MEMINFO_UNSPECIFIED(0),
  MEMINFO_MEM_TOTAL(1),
  MEMINFO_MEM_FREE(2),
  MEMINFO_MEM_AVAILABLE(3),
  MEMINFO_BUFFERS(4),
  MEMINFO_CACHED(5),
  MEMINFO_SWAP_CACHED(6),
  MEMINFO_ACTIVE(7),
  MEMINFO_INACTIVE(8),
  MEMINFO_ACTIVE_ANON(9),
  MEMINFO_INACTIVE_ANON(10),
  MEMINFO_ACTIVE_FILE(11),
  MEMINFO_INACTIVE_FILE(12),
  MEMINFO_UNEVICTABLE(13),
  MEMINFO_MLOCKED(14),
  MEMINFO_SWAP_TOTAL(15),
  MEMINFO_SWAP_FREE(16),
  MEMINFO_DIRTY(17),
  MEMINFO_WRITEBACK(18),
  MEMINFO_ANON_PAGES(19),
  MEMINFO_MAPPED(20),
  MEMINFO_SHMEM(21),
  MEMINFO_SLAB(22),
  MEMINFO_SLAB_RECLAIMABLE(23),
  MEMINFO_SLAB_UNRECLAIMABLE(24),
  MEMINFO_KERNEL_STACK(25),
  MEMINFO_PAGE_TABLES(26),
  MEMINFO_COMMIT_LIMIT(27),
  MEMINFO_COMMITED_AS(28),
  MEMINFO_VMALLOC_TOTAL(29),
  MEMINFO_VMALLOC_USED(30),
  MEMINFO_VMALLOC_CHUNK(31),
  MEMINFO_CMA_TOTAL(32),
  MEMINFO_CMA_FREE(33),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: EnumAdapter<MeminfoCounters> = object :
        EnumAdapter<MeminfoCounters>(MeminfoCounters::class, PROTO_2, MEMINFO_UNSPECIFIED) {
      // Reverses the value mapping one to one; any number outside 0 to 33, such as 34 or -1,
      // returns null instead of a constant.
      public override fun fromValue(`value`: Int): MeminfoCounters? = when (value) {
        0 -> MEMINFO_UNSPECIFIED
        1 -> MEMINFO_MEM_TOTAL
        2 -> MEMINFO_MEM_FREE
        3 -> MEMINFO_MEM_AVAILABLE
        4 -> MEMINFO_BUFFERS
        5 -> MEMINFO_CACHED
        6 -> MEMINFO_SWAP_CACHED
        7 -> MEMINFO_ACTIVE
        8 -> MEMINFO_INACTIVE
        9 -> MEMINFO_ACTIVE_ANON
        10 -> MEMINFO_INACTIVE_ANON
        11 -> MEMINFO_ACTIVE_FILE
        12 -> MEMINFO_INACTIVE_FILE
        13 -> MEMINFO_UNEVICTABLE
        14 -> MEMINFO_MLOCKED
        15 -> MEMINFO_SWAP_TOTAL
        16 -> MEMINFO_SWAP_FREE
        17 -> MEMINFO_DIRTY
        18 -> MEMINFO_WRITEBACK
        19 -> MEMINFO_ANON_PAGES
        20 -> MEMINFO_MAPPED
        21 -> MEMINFO_SHMEM
        22 -> MEMINFO_SLAB
        23 -> MEMINFO_SLAB_RECLAIMABLE
        24 -> MEMINFO_SLAB_UNRECLAIMABLE
        25 -> MEMINFO_KERNEL_STACK
        26 -> MEMINFO_PAGE_TABLES
        27 -> MEMINFO_COMMIT_LIMIT
        28 -> MEMINFO_COMMITED_AS
        29 -> MEMINFO_VMALLOC_TOTAL
        30 -> MEMINFO_VMALLOC_USED
        31 -> MEMINFO_VMALLOC_CHUNK
        32 -> MEMINFO_CMA_TOTAL
        33 -> MEMINFO_CMA_FREE
        else -> null
      }
    }
  }
}
