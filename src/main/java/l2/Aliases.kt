package l2

typealias a0_2 = androidx.compose.ui.graphics.vector.PathNode.VerticalTo
typealias i_2 = androidx.compose.ui.graphics.vector.PathNode.ArcTo
typealias k_2 = androidx.compose.ui.graphics.vector.PathNode.CurveTo
typealias l = androidx.compose.ui.graphics.vector.PathNode.HorizontalTo
typealias m_2 = androidx.compose.ui.graphics.vector.PathNode.LineTo
typealias n_2 = androidx.compose.ui.graphics.vector.PathNode.MoveTo
typealias o_2 = androidx.compose.ui.graphics.vector.PathNode.QuadTo
typealias p_2 = androidx.compose.ui.graphics.vector.PathNode.ReflectiveCurveTo
typealias q_2 = androidx.compose.ui.graphics.vector.PathNode.ReflectiveQuadTo
typealias r_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeArcTo
typealias s_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo
typealias t_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo
typealias u_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo
typealias v_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeMoveTo
typealias w_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeQuadTo
typealias x_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveCurveTo
typealias y_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeReflectiveQuadTo
typealias z_2 = androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
