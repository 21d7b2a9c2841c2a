/*
 * Photo picker for a template's image slots. onCreate reads every image row once into album
 * objects through loadAlbums. AlbumAdapter switches albumPos, and PhotoAdapter shows that album's
 * photos and routes taps to togglePhoto, which keeps selected in tap order and capped at
 * totalImage. done then merges selected into copies of slots. The same photo objects sit in albums
 * and in selected, so their isCheck flag is the single mark of a pick.
 */
package com.zentalix.videomegaanabadle.ImageGallery

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zentalix.videomegaanabadle.R
import com.zentalix.videomegaanabadle.pojo.LottieImageAssetsClassModel
import com.zentalix.videomegaanabadle.pojo.ModelGalleryAlbum
import com.zentalix.videomegaanabadle.pojo.ModelGalleryPhoto
import unnamed.LayoutGalleryAlbumContainerBinding
import unnamed.LayoutGalleryItemBinding
import java.io.File

/**
 * Picks photos for the template's images. The "data" extra holds the template's image slots and
 * "V_totalimage" their count; the device's albums (MediaStore.Images) are listed above the photos
 * of the chosen album. Done returns a copy of the slots in "data", the n-th picked photo in the
 * n-th slot; slots without a pick keep their image.
 */
class ImageSelectActivity : AppCompatActivity() {
    /**
     * Albums in the order loadAlbums first met them; an album's id equals its index here, which
     * albumPos and photo.album_pos rely on.
     */
    private var albums = ArrayList<ModelGalleryAlbum>()
    /**
     * Index into albums of the album the grid shows; with no albums the grid is simply empty.
     */
    private var albumPos = 0
    /**
     * Picks in tap order: done gives the i-th entry to the i-th slot, and the grid badge shows its
     * index + 1.
     */
    private val selected = ArrayList<ModelGalleryPhoto>()
    /**
     * The pick limit; togglePhoto refuses any new pick once selected reaches it.
     */
    private var totalImage = 0
    private var slots = ArrayList<LottieImageAssetsClassModel>()
    private lateinit var txtSelectedTotal: TextView
    private val photoAdapter = PhotoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_select)
        // A missing or non-numeric extra gives 0, which makes every tap on an unpicked photo show
        // the limit toast.
        totalImage = intent.getStringExtra("V_totalimage")?.toIntOrNull() ?: 0
        // Without the extra, slots stays empty and done returns an empty list whatever was picked.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        (intent.getSerializableExtra("data") as ArrayList<LottieImageAssetsClassModel>?)?.let { slots = it }
        txtSelectedTotal = findViewById<TextView>(R.id.txtSelectedTotal)!!
        loadAlbums()
        val recyclerAlbums = findViewById<RecyclerView>(R.id.recyclerAlbums)!!
        recyclerAlbums.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerAlbums.adapter = AlbumAdapter()
        val recyclerPhotos = findViewById<RecyclerView>(R.id.recyclerPhotos)!!
        recyclerPhotos.layoutManager = GridLayoutManager(this, 3)
        recyclerPhotos.adapter = photoAdapter
        findViewById<View>(R.id.btnDone)!!.setOnClickListener { done() }
        showCount()
    }

    /**
     * The device's photos grouped by album (bucket), newest first.
     */
    private fun loadAlbums() {
        val projection = arrayOf(
            MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME
        )
        val byBucket = LinkedHashMap<String, ModelGalleryAlbum>()
        // Sorting newest first means each album's first row is its newest photo, which becomes its
        // cover, and albums appear in order of their newest photo.
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by projection index: 0 _ID, 1 DATA, 2 BUCKET_ID, 3
                // BUCKET_DISPLAY_NAME. Rows with no file path are skipped.
                val path = cursor.getString(1) ?: continue
                // Rows with no bucket id share the "" key. The size is read before the new album
                // is put, so the first album gets id 0 and the second id 1.
                val album = byBucket.getOrPut(cursor.getString(2) ?: "") {
                    ModelGalleryAlbum().apply {
                        id = byBucket.size
                        // With no display name, the album takes the name of the photo's folder.
                        name = cursor.getString(3) ?: File(path).parentFile?.name
                        coverUri = path
                    }
                }
                val photo = ModelGalleryPhoto()
                photo.id = cursor.getInt(0)
                photo.photoUri = path
                photo.albumName = album.name
                photo.album_pos = album.id
                // The photo's index within its album: the third photo added gets 2.
                photo.pos = album.albumPhotos.size
                album.albumPhotos.add(photo)
                // Updated after every add, so it ends equal to the album's photo count shown in
                // its label.
                album.countss = album.albumPhotos.size
            }
        }
        albums = ArrayList(byBucket.values)
    }

    private fun showCount() {
        txtSelectedTotal.text = "${selected.size} / $totalImage"
    }

    /**
     * Example with totalImage 2: tapping A and B picks both, tapping C shows the toast, and
     * tapping A again frees a place and B's badge drops from 2 to 1. A pick stays marked across
     * album switches because isCheck lives on the photo object.
     */
    private fun togglePhoto(photo: ModelGalleryPhoto) {
        if (photo.isCheck) {
            photo.isCheck = false
            selected.remove(photo)
        } else if (selected.size < totalImage) {
            photo.isCheck = true
            selected.add(photo)
        } else {
            Toast.makeText(this, "You can select $totalImage images", Toast.LENGTH_SHORT).show()
        }
        // A full refresh is needed because removing one pick renumbers the badges of every later
        // pick.
        photoAdapter.notifyDataSetChanged()
        showCount()
    }

    /**
     * Each result model copies its slot's fields, then takes the pick's path, album index and
     * position when a pick exists at that index. Example: with 3 slots and picks X and Y, slots 0
     * and 1 get X and Y and slot 2 keeps its own path. Picks beyond the number of slots are not
     * returned.
     */
    private fun done() {
        if (selected.isEmpty()) {
            Toast.makeText(this, "Select at least one image", Toast.LENGTH_SHORT).show()
            return
        }
        val result = ArrayList<LottieImageAssetsClassModel>()
        for ((i, slot) in slots.withIndex()) {
            val model = LottieImageAssetsClassModel()
            model.id = slot.id
            model.width = slot.width
            model.height = slot.height
            model.dirName = slot.dirName
            model.fileName = slot.fileName
            model.conut = slot.conut
            model.setAddSingle(slot.isAddSingle())
            val photo = selected.getOrNull(i)
            model.path = photo?.photoUri ?: slot.path
            model.orignalpath = photo?.photoUri ?: slot.orignalpath
            model.albumPos = photo?.album_pos ?: slot.albumPos
            model.pos = photo?.pos ?: slot.pos
            result.add(model)
        }
        // setResult is called only here, so leaving any other way returns no list.
        setResult(RESULT_OK, Intent().putExtra("data", result))
        finish()
    }

    inner class AlbumAdapter : RecyclerView.Adapter<AlbumAdapter.Holder>() {
        inner class Holder(val binding: LayoutGalleryAlbumContainerBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_gallery_album_con, parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val album = albums[position]
            holder.binding.txtAlbumName.text = "${album.name} (${album.countss})"
            /**
             * The open album's name is drawn blue and the others dark grey.
             */
            holder.binding.txtAlbumName.setTextColor(if (position == albumPos) 0xFF1A73E8.toInt() else 0xFF212121.toInt())
            Glide.with(this@ImageSelectActivity).load(File(album.coverUri ?: "")).into(holder.binding.imgAlbumCover)
            holder.itemView.setOnClickListener {
                // The position is read from the holder at click time because recycled holders get
                // rebound. Both lists refresh: this one to recolour names, the grid to show the
                // new album's photos.
                albumPos = holder.adapterPosition
                notifyDataSetChanged()
                photoAdapter.notifyDataSetChanged()
            }
        }

        override fun getItemCount() = albums.size
    }

    inner class PhotoAdapter : RecyclerView.Adapter<PhotoAdapter.Holder>() {
        inner class Holder(val binding: LayoutGalleryItemBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * The open album's photos, or an empty list when albumPos has no album, as on a device
         * with no images.
         */
        private fun photos() = albums.getOrNull(albumPos)?.albumPhotos ?: emptyList<ModelGalleryPhoto>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_gellery_item, parent, false)
        )

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val photo = photos()[position]
            holder.binding.txtSelectedCount.visibility = if (photo.isCheck) View.VISIBLE else View.GONE
            /**
             * The 1-based pick order; indexOf searches the whole selection, which may span several
             * albums.
             */
            holder.binding.txtSelectedCount.text = "${selected.indexOf(photo) + 1}"
            Glide.with(this@ImageSelectActivity).load(File(photo.photoUri ?: "")).into(holder.binding.imgGalleryPhoto)
            /**
             * The photo is looked up again at click time rather than captured, so the tap follows
             * the holder's current position.
             */
            holder.itemView.setOnClickListener { togglePhoto(photos()[holder.adapterPosition]) }
        }

        override fun getItemCount() = photos().size
    }
}
