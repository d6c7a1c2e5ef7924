/*
 * Shows a horizontal row of company or network chips for a media item, choosing which list to use
 * from whether the item counts as a series. productionSection picks the list, heading and category
 * string, then passes a LazyRow to ProductionSectionContent. companyItem draws each entry, and a
 * click on it sends that company and the category back through onNavigateToDetail.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.generated.resources.Res
import app.generated.resources.networks
import app.generated.resources.production_companies
import app.meta.MediaDetails
import app.meta.MetaCompany
import app.meta.productionCompanies
import app.meta.seasons
import app.ui.image.CoilImage
import app.ui.theme.appFontFamily
import org.jetbrains.compose.resources.stringResource

/**
 * Near-opaque light grey, drawn behind chips that show a logo.
 */
val chipColor = Color(0xE6F5F5F5)
/**
 * White at 4% opacity, drawn behind chips that show only a name.
 */
val overlayColor = Color.White.copy(alpha = 0.04f)

@Composable
fun productionSection(
    details: MediaDetails,
    modifier: Modifier = Modifier,
    showLoadingIndicators: Boolean,
    onNavigateToDetail: (MetaCompany, String) -> Unit
) {
    val productionCompanies = details.productionCompanies
    val networks = details.networks
    // Treated as a series when typed so, or when any season carries artwork
    val isSeries = details.type == "series" || details.seasons.any { it.poster != null || it.backdrop != null }
    val useNetworks = isSeries && networks.isNotEmpty()
    // A series uses its networks unless it has none. Any other item uses production companies and
    // falls back to networks only when it has no companies. Example: a film with no production
    // companies and two networks shows those two networks.
    val companiesList = if (if (isSeries) networks.isNotEmpty() else productionCompanies.isEmpty()) {
        networks
    } else {
        productionCompanies
    }
    if (companiesList.isEmpty()) return
    // This is "network" only for a series that has networks. A non-series that fell back to
    // networks still reports "company".
    val businessCategory = if (useNetworks) "network" else "company"
    // A series shows its first six entries as given. Other items keep only entries with a
    // non-blank logo, or all entries if none has one, then stop at six. Example: eight companies
    // with three logos show those three, and eight with no logos show the first six.
    val companiesToShow = if (isSeries) {
        companiesList.take(6)
    } else {
        companiesList.filter { !it.logo.isNullOrBlank() }.ifEmpty { companiesList }.take(6)
    }
    if (companiesToShow.isEmpty()) return
    // This repeats the condition used to pick the list, so the heading always matches the list
    // shown.
    val title = if (if (isSeries) networks.isNotEmpty() else productionCompanies.isEmpty()) {
        stringResource(Res.string.networks)
    } else {
        stringResource(Res.string.production_companies)
    }
    ProductionSectionContent(title, modifier, showLoadingIndicators) {
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Each click captures its own company together with the category computed above.
            items(companiesToShow) { company ->
                companyItem(
                    company = company,
                    height = 56.dp,
                    logoWidth = 96.dp,
                    logoHeight = 32.dp,
                    onClick = { onNavigateToDetail(company, businessCategory) }
                )
            }
        }
    }
}

@Composable
fun companyItem(company: MetaCompany, height: Dp, logoWidth: Dp, logoHeight: Dp, onClick: (() -> Unit)?) {
    val logoUrl = company.logo
    val name = company.name
    val hasLogo = !logoUrl.isNullOrBlank()
    val fontFamily = if (!hasLogo) appFontFamily() else null
    val shape = RoundedCornerShape(12.dp)
    // Clip comes before background, so the fill follows the rounded shape. Clickable comes before
    // padding, so taps on the padding count. Padding comes before height, so a 56.dp height gives
    // a 72dp chip (8 above, 8 below).
    Box(
        modifier = Modifier
            .clip(shape)
            .background(if (hasLogo) chipColor else overlayColor)
            .then(
                if (hasLogo) {
                    Modifier
                } else {
                    Modifier.border(BorderStroke(0.5.dp, Color.White.copy(alpha = 0.1f)), RoundedCornerShape(12.dp))
                }
            )
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(horizontal = if (!hasLogo) 16.dp else 12.dp, vertical = 8.dp)
            .height(height),
        contentAlignment = Alignment.Center
    ) {
        if (hasLogo) {
            CoilImage(
                url = company.logo,
                contentDescription = name,
                modifier = Modifier.width(logoWidth).height(logoHeight),
                shape = null,
                contentScale = ContentScale.FillWidth
            )
        } else {
            Text(
                text = name,
                color = Color(0xFFF1ECDF),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = fontFamily
                )
            )
        }
    }
}
