package xml.nodes

typealias j_2 = org.jsoup.nodes.Document
typealias m_2 = org.jsoup.nodes.Element
